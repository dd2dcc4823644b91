/*
 * Wraps a row with a ConstraintLayout root, two icons, four texts and one extra view, and records
 * in layoutVariant which constructor built it. bind() finds the complaint row's views and uses the
 * variant 0 constructor. getRoot() goes through getRootLayout(), and each case returns rootLayout,
 * so the variant does not change the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.we.teamcare.R;

public final class ProfileItemBinding implements ViewBinding {
  // Tells which of the two layouts this binding was created for.
  public final int layoutVariant;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final TextView titleFirst;

  @NonNull
  public final TextView titleSecond;

  @NonNull
  public final TextView titleThird;

  @NonNull
  public final TextView titleFourth;

  @NonNull
  public final View extraView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The two constructors differ in where the extra view sits: fifth and typed ImageView here, last
   * and typed View in the other. The argument types therefore decide which constructor runs and
   * which variant is recorded.
   */
  public ProfileItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leadingIcon,
      @NonNull ImageView iconFirst, @NonNull ImageView iconSecond, @NonNull ImageView extraImage,
      @NonNull TextView titleFirst, @NonNull TextView titleSecond, @NonNull TextView titleThird,
      @NonNull TextView titleFourth) {
    // Variant 1 marks a binding whose extra view came in as an image.
    this.layoutVariant = 1;
    this.rootLayout = rootView;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.extraView = extraImage;
    this.titleFirst = titleFirst;
    this.titleSecond = titleSecond;
    this.titleThird = titleThird;
    this.titleFourth = titleFourth;
  }

  public ProfileItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leadingIcon,
      @NonNull ImageView iconFirst, @NonNull ImageView iconSecond, @NonNull TextView titleFirst,
      @NonNull TextView titleSecond, @NonNull TextView titleThird, @NonNull TextView titleFourth,
      @NonNull View extraView) {
    this.layoutVariant = 0;
    this.rootLayout = rootView;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.titleFirst = titleFirst;
    this.titleSecond = titleSecond;
    this.titleThird = titleThird;
    this.titleFourth = titleFourth;
    this.extraView = extraView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    switch (layoutVariant) {
      case 0:
        return rootLayout;
      default:
        return rootLayout;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (layoutVariant) {
      case 0:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }

  /**
   * Binds a complaint row (variant 0): date, category, status and title, with the status strip as
   * extraView.
   */
  @NonNull
  public static ProfileItemBinding bind(@NonNull View rootView) {
    ImageView leadingIcon = BindingViews.find(rootView, R.id.iv_complain);
    // iv_date and iv_feedback become iconFirst and iconSecond; the four texts below become
    // titleFirst to titleFourth in the order they are found.
    ImageView iconFirst = BindingViews.find(rootView, R.id.iv_date);
    ImageView iconSecond = BindingViews.find(rootView, R.id.iv_feedback);
    TextView titleFirst = BindingViews.find(rootView, R.id.tv_complain_date);
    TextView titleSecond = BindingViews.find(rootView, R.id.tv_complain_category);
    TextView titleThird = BindingViews.find(rootView, R.id.tv_complain_status);
    TextView titleFourth = BindingViews.find(rootView, R.id.tv_complain_title);
    // v_status is a plain View, which is why it goes last and picks the variant 0 constructor.
    View statusStrip = BindingViews.find(rootView, R.id.v_status);
    // rootView must itself be the row's ConstraintLayout, as it is cast directly.
    return new ProfileItemBinding((ConstraintLayout) rootView, leadingIcon, iconFirst, iconSecond,
        titleFirst, titleSecond, titleThird, titleFourth, statusStrip);
  }
}
