package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vlonjatg.progressactivity.ProgressRelativeLayout;

/**
 * A list page whose root holds a progress layout wrapping the recycler.
 */
public final class ProgressListBinding2 implements e1.a_2 {
    public final ConstraintLayout layout;

    public final RecyclerView listRecycler;
    public final ProgressRelativeLayout pageProgress;



    public ProgressListBinding2(ConstraintLayout rootView, ProgressRelativeLayout pageProgress, RecyclerView pageList) {
        this.layout = rootView;
        this.pageProgress = pageProgress;
        this.listRecycler = pageList;
    }

    @Override
    public View b() {
        return layout;
    }

}
