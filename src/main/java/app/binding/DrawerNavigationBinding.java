/*
 * Binds the home screen. inflate() inflates the home layout, looks up its views by id and passes
 * them to the eleven-argument constructor. Six distinct views are kept. navView, rvServices and
 * vpViewpager point at the same three objects as navigationView, recyclerView and viewPager, so
 * either name reaches the same view. getRoot() always returns drawerLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.rd.PageIndicatorView;
import com.we.teamcare.R;

/**
 * Both drawerLayout and contentDrawer are DrawerLayout instances; getRoot() returns drawerLayout, so
 * contentDrawer is a nested view and not the root.
 */
public final class DrawerNavigationBinding implements ViewBinding {

    public final DrawerLayout drawerLayout;

    public final PageIndicatorView pageIndicator;

    public final DrawerLayout contentDrawer;

    public final NavigationView navigationView;

    public final RecyclerView recyclerView;

    public final ViewPager viewPager;

    // The names the home screen reads: navigationView, recyclerView and viewPager again.
    public final NavigationView navView;

    public final RecyclerView rvServices;

    public final ViewPager vpViewpager;

    /**
     * The linear layout, guideline, logo icon, toolbar binding and welcome text are received but
     * not stored.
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
        this.navView = navigationView;
        this.rvServices = recyclerView;
        this.vpViewpager = viewPager;
    }

    @Override
    public View getRoot() {
        return drawerLayout;
    }

    /**
     * The home screen. Its root drawer_layout is also passed as contentDrawer.
     */
    public static DrawerNavigationBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, and the root must be a DrawerLayout for the cast on the next
        // line.
        View root = inflater.inflate(R.layout.activity_home, null, false);
        DrawerLayout drawerLayout = (DrawerLayout) root;
        // Arguments are matched by position and must follow the constructor's order.
        // ToolbarBinding.bind still runs on the toolbar view, although its result is then
        // discarded.
        return new DrawerNavigationBinding(drawerLayout, BindingViews.find(root, R.id.ll_content),
                BindingViews.find(root, R.id.dots_indicator), drawerLayout,
                BindingViews.find(root, R.id.guideline), BindingViews.find(root, R.id.iv_home_logo),
                BindingViews.find(root, R.id.nav_view), BindingViews.find(root, R.id.rv_services),
                ToolbarBinding.bind(BindingViews.find(root, R.id.toolbar)),
                BindingViews.find(root, R.id.tv_welcome), BindingViews.find(root, R.id.vp_viewpager));
    }
}
