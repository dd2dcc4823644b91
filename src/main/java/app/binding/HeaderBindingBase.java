package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the header binding. Only the logo image is kept.
 */
public abstract class HeaderBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView iconView;

  static {
    DEFAULT_VALUE = 0;
  }

  public HeaderBindingBase(Object bindingComponent, View root, int localFieldCount,
      ImageView ivBottomHeader, ImageView ivLogo, ImageView ivTopHeader) {
    super(bindingComponent, root, localFieldCount);
    // The top and bottom header images are received but not stored.
    this.iconView = ivLogo;
  }
}
