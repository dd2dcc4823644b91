package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vlonjatg.progressactivity.ProgressRelativeLayout;

/**
 * Root, progress container and list, with b() returning the root.
 */
public final class ProgressRecyclerDetailBinding implements e1.a_2 {

    public final ConstraintLayout rootLayout;

    public final ProgressRelativeLayout progressLayout;

    public final RecyclerView recyclerView;

    /**
     * The references are stored unchecked, so a missing view stays null until it is first used.
     */
    public ProgressRecyclerDetailBinding(ConstraintLayout rootLayout, ProgressRelativeLayout progressLayout,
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
