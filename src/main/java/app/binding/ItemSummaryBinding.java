package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.RootViewBinding;

/**
 * Summary row that keeps only three text views. The panels and header scroll are dropped.
 */
public final class ItemSummaryBinding implements RootViewBinding {
  @NonNull
  public final TextView titleFirst;

  @NonNull
  public final TextView titleSecond;

  @NonNull
  public final TextView titleThird;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchableTextView, @NonNull TextView tvRegion,
      @NonNull TextView tvLiablePerson, @NonNull FrameLayout leftPanel,
      @NonNull LinearLayout rightPanel, @NonNull HorizontalScrollView headerScrollView) {
    this.rootLayout = rootView;
    // Order of keeping is searchable text, then region, then liable person, filling titleFirst to
    // titleThird.
    this.titleFirst = searchableTextView;
    this.titleSecond = tvRegion;
    this.titleThird = tvLiablePerson;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
