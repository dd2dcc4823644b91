package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Dialog view holder. ivClose is kept as iconFourth, and the remaining views become numbered fields
 * in argument order.
 */
public final class DialogBinding implements ViewBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  // The favourite icon of a provider row, passed as ivClose.
  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final TextView titleFirst;

  @NonNull
  public final TextView titleSecond;

  @NonNull
  public final TextView titleThird;

  @NonNull
  public final TextView titleFourth;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Only the dismiss button is kept as the button. The close icon becomes iconFourth.
   */
  public DialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btDismiss,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull ImageView ivLogo,
      @NonNull ImageView ivLogoText, @NonNull TextView tvDescription, @NonNull TextView tvHeadline,
      @NonNull TextView tvYourOrder, @NonNull TextView tvTitle) {
    this.rootLayout = rootView;
    this.button = btDismiss;
    // ivIcon, ivLogo and ivLogoText fill iconFirst to iconThird in that order.
    this.iconFirst = ivIcon;
    this.iconSecond = ivLogo;
    this.iconThird = ivLogoText;
    this.iconFourth = ivClose;
    // Description, headline, order text and title fill titleFirst to titleFourth in that order.
    this.titleFirst = tvDescription;
    this.titleSecond = tvHeadline;
    this.titleThird = tvYourOrder;
    this.titleFourth = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
