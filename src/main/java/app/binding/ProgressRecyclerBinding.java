package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vlonjatg.progressactivity.ProgressRelativeLayout;

/**
 * Holds a root layout, a progress container and a list; b() hands back the root so callers can
 * attach it as the content view.
 */
public final class ProgressRecyclerBinding implements e1.a_2 {

    public final ConstraintLayout rootLayout;

    public final ProgressRelativeLayout progressLayout;

    public final RecyclerView recyclerView;

    /**
     * The views are stored as given, with no null checks, so the caller must pass a fully inflated
     * layout.
     */
    public ProgressRecyclerBinding(ConstraintLayout rootLayout, ProgressRelativeLayout progressLayout,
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
