package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import views.RootViewBinding;

/**
 * Pager screen with a progress bar. Both are kept next to the root layout.
 */
public final class ViewPagerBinding implements RootViewBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The parameter order is pager, then bar, and the assignments follow that order.
   */
  public ViewPagerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager,
      @NonNull ProgressBar pbViewPager) {
    this.rootLayout = rootView;
    this.pager = viewPager;
    this.progressBar = pbViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
