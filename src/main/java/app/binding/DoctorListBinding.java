package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import views.RootViewBinding;

/**
 * Doctor list screen. The searchable text view is stored as titleFirst, while updateFab and the
 * header scroll view are not kept.
 */
public final class DoctorListBinding implements RootViewBinding {
  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final TextView titleFirst;

  @NonNull
  public final TextView titleSecond;

  @NonNull
  public final TextView titleThird;

  @NonNull
  public final TextView titleFourth;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Argument order differs from field order. Keep the assignments below matched by role when
   * adding views.
   */
  public DoctorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchableTextView, @NonNull TextView titleSecond,
      @NonNull TextView titleThird, @NonNull TextView titleFourth,
      @NonNull FloatingActionButton addButton, @NonNull ImageView updateFab,
      @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel,
      @NonNull RecyclerView listView, @NonNull HorizontalScrollView headerScrollView) {
    this.rootLayout = rootView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.listView = listView;
    this.addButton = addButton;
    // The searchable text view becomes titleFirst even though its parameter name differs.
    this.titleFirst = searchableTextView;
    this.titleSecond = titleSecond;
    this.titleThird = titleThird;
    this.titleFourth = titleFourth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
