/*
 * View binding for the voting screen: inflate() inflates activity_voting without a parent and
 * looks up the progress layout and the list by id. The constructor stores the list twice, so
 * listRecycler and recyclerViewVoting always refer to the same RecyclerView, and getRoot() returns
 * the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vlonjatg.progressactivity.ProgressRelativeLayout;
import com.we.teamcare.R;

public final class ProgressListBinding2 implements ViewBinding {
    public final ConstraintLayout layout;

    public final RecyclerView listRecycler;
    public final ProgressRelativeLayout pageProgress;

    // The list under the name the voting screen reads; same view as listRecycler.
    public final RecyclerView recyclerViewVoting;



    public ProgressListBinding2(ConstraintLayout rootView, ProgressRelativeLayout pageProgress, RecyclerView pageList) {
        this.layout = rootView;
        this.pageProgress = pageProgress;
        this.listRecycler = pageList;
        this.recyclerViewVoting = pageList;
    }

    @Override
    public View getRoot() {
        return layout;
    }

    /**
     * The voting screen: the list of votings inside the progress layout.
     */
    public static ProgressListBinding2 inflate(LayoutInflater inflater) {
        // With no parent given, the root's layout_ attributes from the XML are not applied until
        // the caller attaches the returned view.
        View root = inflater.inflate(R.layout.activity_voting, null, false);
        return new ProgressListBinding2((ConstraintLayout) root, BindingViews.find(root, R.id.progressActivity),
                BindingViews.find(root, R.id.recycler_view_voting));
    }
}
