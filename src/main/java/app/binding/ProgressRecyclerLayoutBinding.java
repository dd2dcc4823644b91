package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vlonjatg.progressactivity.ProgressRelativeLayout;
import com.we.teamcare.R;

/**
 * Same shape as the other progress list bindings: root, progress container and list, with getRoot()
 * returning the root.
 */
public final class ProgressRecyclerLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final ProgressRelativeLayout progressLayout;

    public final RecyclerView recyclerView;

    // The progress layout under the name the info screen reads; same view as progressLayout.
    public final ProgressRelativeLayout progressActivity;

    /**
     * The views are stored as given with no null checks.
     */
    public ProgressRecyclerLayoutBinding(ConstraintLayout rootLayout, ProgressRelativeLayout progressLayout,
                                         RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.progressLayout = progressLayout;
        this.progressActivity = progressLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * The info screen: the list inside the progress layout.
     */
    public static ProgressRecyclerLayoutBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_info, null, false);
        return new ProgressRecyclerLayoutBinding((ConstraintLayout) root, BindingViews.find(root, R.id.progressActivity),
                BindingViews.find(root, R.id.rv_info));
    }
}
