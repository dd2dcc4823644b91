/*
 * Keeps the provider details views handed in by DoctorDetailBinding, plus the root view that
 * getRoot() returns. The constructor copies its arguments into final fields, so each field refers
 * to one view for the binding's whole life.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public abstract class DoctorDetailBindingBase implements ViewBinding {

  // The layout's root view, which getRoot() returns.
  private final View mRoot;

  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  // The favourite icon (iv_favorite) under the name the details screen reads; same view as
  // secondIcon.
  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView titleFirst;

  @NonNull
  public final TextView titleSecond;

  @NonNull
  public final TextView titleThird;

  @NonNull
  public final TextView titleFourth;

  @NonNull
  public final TextView titleFifth;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameter list must stay in step with the super call in DoctorDetailBinding, which fills
   * it from slots 3, 6, 4, 8, 10, 12, 14, 5 and 1, then 9, 2, 7, 11 and 13; several parameters
   * share a type, so a reorder still compiles.
   */
  public DoctorDetailBindingBase(Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull FrameLayout fl, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull ImageView ivGps, @NonNull ImageView thirdIcon,
      @NonNull ImageView fourthIcon, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar loadingBar, @Nullable ToolbarBinding toolbar,
      @NonNull TextView titleFirst, @NonNull TextView titleSecond, @NonNull TextView titleThird,
      @NonNull TextView titleFourth, @NonNull TextView titleFifth) {
    this.mRoot = root;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.ivFavorite = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    // loadingBar receives the second ProgressBar argument, which the subclass takes from the
    // progressbar id.
    this.loadingBar = loadingBar;
    // By the subclass's slots, titleFirst to titleFifth are the address title, doctor name,
    // speciality, home number and home status texts.
    this.titleFirst = titleFirst;
    this.titleSecond = titleSecond;
    this.titleThird = titleThird;
    this.titleFourth = titleFourth;
    this.titleFifth = titleFifth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return mRoot;
  }
}
