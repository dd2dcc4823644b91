package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.RootViewBinding;

/**
 * Fee summary that keeps three text views. The fees layout, panel and header scroll are not kept.
 */
public final class SummaryBinding implements RootViewBinding {
  @NonNull
  public final TextView titleFirst;

  @NonNull
  public final TextView titleSecond;

  @NonNull
  public final TextView titleThird;

  @NonNull
  public final ConstraintLayout rootLayout;

  public SummaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView totalFees,
      @NonNull TextView tvFees, @NonNull TextView tvFeesTitle, @NonNull ConstraintLayout feesLayout,
      @NonNull FrameLayout rightPanel, @NonNull HorizontalScrollView headerScrollView) {
    this.rootLayout = rootView;
    // totalFees, tvFees and tvFeesTitle fill titleFirst to titleThird in that order.
    this.titleFirst = totalFees;
    this.titleSecond = tvFees;
    this.titleThird = tvFeesTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
