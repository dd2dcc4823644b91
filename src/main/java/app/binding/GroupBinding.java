/*
 * Wraps a view group and two views, with the layout kind picked by a layoutVariant the caller
 * supplies. getRoot() casts the stored group to the type that variant expects.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class GroupBinding implements ViewBinding {

    public final int layoutVariant;

    /**
     * Stored as Object, so every read needs a cast. view and secondView are kept but not read
     * here.
     */
    public final Object group;

    public final Object view;

    public final Object secondView;

    /**
     * The caller must pass a group whose class matches the variant; otherwise getRoot() throws
     * ClassCastException.
     */
    public GroupBinding(ViewGroup group, View view, View secondView, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.group = group;
        this.view = view;
        this.secondView = secondView;
    }

    @Override
    public View getRoot() {
        // Variants 0 and 1 need a ConstraintLayout group, and any other value, such as 2, needs a
        // LinearLayout.
        switch (layoutVariant) {
            case 0:
                return getLayout();
            case 1:
                return getLayout();
            default:
                return (LinearLayout) group;
        }
    }

    /**
     * Casts to ConstraintLayout for every variant, so on a LinearLayout group it throws
     * ClassCastException.
     */
    public ConstraintLayout getLayout() {
        switch (layoutVariant) {
            case 0:
                return (ConstraintLayout) group;
            default:
                return (ConstraintLayout) group;
        }
    }
}
