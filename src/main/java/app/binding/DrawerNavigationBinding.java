package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.rd.PageIndicatorView;

/**
 * Both drawerLayout and contentDrawer are DrawerLayout instances; b() returns drawerLayout, so
 * contentDrawer is a nested view and not the root.
 */
public final class DrawerNavigationBinding implements e1.a_2 {

    public final DrawerLayout drawerLayout;

    public final PageIndicatorView pageIndicator;

    public final DrawerLayout contentDrawer;

    public final NavigationView navigationView;

    public final RecyclerView recyclerView;

    public final ViewPager viewPager;

    /**
     * Only six of the eleven arguments are kept; the linear layout, guideline, icon, toolbar and
     * subtitle are accepted but dropped, so they cannot be reached through this binding.
     */
    public DrawerNavigationBinding(DrawerLayout drawerLayout, LinearLayout linearLayout,
                                   PageIndicatorView pageIndicator, DrawerLayout contentDrawerLayout,
                                   Guideline guideline, ImageView selectedCallsignIcon,
                                   NavigationView navigationView, RecyclerView recyclerView,
                                   ToolbarBinding toolbar, TextView subtitleTv, ViewPager viewPager) {
        this.drawerLayout = drawerLayout;
        this.pageIndicator = pageIndicator;
        this.contentDrawer = contentDrawerLayout;
        this.navigationView = navigationView;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }

    @Override
    public View b() {
        return drawerLayout;
    }

}
