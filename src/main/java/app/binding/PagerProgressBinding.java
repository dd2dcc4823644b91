package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Pairs a two-page-capable pager with a progress bar under one linear root, which b() returns.
 */
public final class PagerProgressBinding implements e1.a_2 {

    public final LinearLayout rootLayout;

    public final ViewPager2 viewPager;

    public final ProgressBar progressBar;

    /**
     * The arguments are stored unchecked; b() returns whatever root was passed in.
     */
    public PagerProgressBinding(LinearLayout rootLayout, ViewPager2 viewPager,
                                ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
        this.progressBar = progressBar;
    }

    @Override
    public View b() {
        return rootLayout;
    }

}
