/*
 * Keeps the splash root for getRoot(), the logo as iconView and the same root again as rootLayout.
 * Because rootLayout is a cast of root, the root passed in must be a ConstraintLayout, or
 * construction throws ClassCastException.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public abstract class HeaderBindingBase implements ViewBinding {

  // The layout's root view, which getRoot() returns.
  private final View mRoot;

  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView iconView;

  // The root, which the splash screen shows.
  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public HeaderBindingBase(Object bindingComponent, View root, int localFieldCount,
      ImageView ivBottomHeader, ImageView ivLogo, ImageView ivTopHeader) {
    this.mRoot = root;
    this.iconView = ivLogo;
    this.rootLayout = (ConstraintLayout) root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return mRoot;
  }
}
