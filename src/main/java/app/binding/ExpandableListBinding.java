/*
 * Holds a constraint root and an expandable list view, and getRoot() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ExpandableListBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final ExpandableListView expandableList;

    /**
     * Only the root and the list are stored. Both text views and the image view are dropped, so
     * nothing here can reach them.
     */
    public ExpandableListBinding(ConstraintLayout rootLayout, TextView actionButton,
                                 ImageView cardView, ExpandableListView expandableList,
                                 TextView extraView) {
        this.rootLayout = rootLayout;
        this.expandableList = expandableList;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
