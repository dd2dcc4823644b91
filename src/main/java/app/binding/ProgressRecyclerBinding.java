package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vlonjatg.progressactivity.ProgressRelativeLayout;
import com.we.teamcare.R;

/**
 * Holds a root layout, a progress container and a list; getRoot() hands back the root so callers can
 * attach it as the content view.
 */
public final class ProgressRecyclerBinding implements ViewBinding {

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
    public View getRoot() {
        return rootLayout;
    }

    /**
     * The favourites screen: the list inside the progress layout.
     */
    public static ProgressRecyclerBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_favourite, null, false);
        return new ProgressRecyclerBinding((ConstraintLayout) root, BindingViews.find(root, R.id.progressActivity),
                BindingViews.find(root, R.id.rv_favourites));
    }
}
