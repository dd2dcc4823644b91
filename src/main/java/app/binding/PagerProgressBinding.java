package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.we.teamcare.R;

/**
 * Pairs a two-page-capable pager with a progress bar under one linear root, which getRoot() returns.
 */
public final class PagerProgressBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public final ViewPager2 viewPager;

    public final ProgressBar progressBar;

    /**
     * The arguments are stored unchecked; getRoot() returns whatever root was passed in.
     */
    public PagerProgressBinding(LinearLayout rootLayout, ViewPager2 viewPager,
                                ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * The survey details screen: the progress bar over the question pager.
     */
    public static PagerProgressBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_survey_details, null, false);
        return new PagerProgressBinding((LinearLayout) root, BindingViews.find(root, R.id.view_pager),
                BindingViews.find(root, R.id.progress_bar));
    }
}
