package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Groups a pager and its tab strip under a linear root, which b() returns.
 */
public final class TabPagerBinding implements e1.a_2 {

    public final LinearLayout rootLayout;

    public final ViewPager2 viewPager;

    public final TabLayout tabLayout;

    /**
     * The tab layout and pager are stored but not linked here; any tab-to-page wiring has to
     * happen in the caller.
     */
    public TabPagerBinding(LinearLayout rootLayout, ViewPager2 viewPager, TabLayout tabLayout) {
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    public View b() {
        return rootLayout;
    }

}
