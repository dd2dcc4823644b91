package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vlonjatg.progressactivity.ProgressRelativeLayout;

/**
 * Same shape as the other progress list bindings: root, progress container and list, with b()
 * returning the root.
 */
public final class ProgressRecyclerLayoutBinding implements e1.a_2 {

    public final ConstraintLayout rootLayout;

    public final ProgressRelativeLayout progressLayout;

    public final RecyclerView recyclerView;

    /**
     * The views are stored as given with no null checks.
     */
    public ProgressRecyclerLayoutBinding(ConstraintLayout rootLayout, ProgressRelativeLayout progressLayout,
                                         RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public View b() {
        return rootLayout;
    }

}
