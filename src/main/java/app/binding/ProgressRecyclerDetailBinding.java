package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vlonjatg.progressactivity.ProgressRelativeLayout;
import com.we.teamcare.R;

/**
 * Root, progress container and list, with getRoot() returning the root.
 */
public final class ProgressRecyclerDetailBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final ProgressRelativeLayout progressLayout;

    public final RecyclerView recyclerView;

    // The progress layout under the name the voting details screen reads; same view as progressLayout.
    public final ProgressRelativeLayout progressActivity;

    /**
     * The references are stored unchecked, so a missing view stays null until it is first used.
     */
    public ProgressRecyclerDetailBinding(ConstraintLayout rootLayout, ProgressRelativeLayout progressLayout,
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
     * The voting details screen: the candidates inside the progress layout.
     */
    public static ProgressRecyclerDetailBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_voting_details, null, false);
        return new ProgressRecyclerDetailBinding((ConstraintLayout) root, BindingViews.find(root, R.id.progressActivity),
                BindingViews.find(root, R.id.rv_candidates));
    }
}
