package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import views.RootViewBinding;

/**
 * Mileage list screen. The header scroll view is the only argument not kept.
 */
public final class ListActionBinding implements RootViewBinding {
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
   * The fab is exposed as addButton, and the four text views fill the title fields in argument
   * order.
   */
  public ListActionBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel,
      @NonNull RecyclerView listView, @NonNull HorizontalScrollView hsvHeader,
      @NonNull TextView mileageAddress, @NonNull TextView mileageDistance,
      @NonNull TextView mileageFees, @NonNull TextView tvDate) {
    this.rootLayout = rootView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.listView = listView;
    this.addButton = fab;
    this.titleFirst = mileageAddress;
    this.titleSecond = mileageDistance;
    this.titleThird = mileageFees;
    this.titleFourth = tvDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
