/*
 * Stores the root view so subclasses get getRoot() without keeping it themselves; the other
 * constructor arguments are accepted for the subclass call, and DEFAULT_VALUE is a constant 0.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public abstract class ContainerBindingBase implements ViewBinding {

  // The layout's root view, which getRoot() returns.
  private final View mRoot;

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public ContainerBindingBase(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout container) {
    this.mRoot = root;
  }

  @Override
  public View getRoot() {
    return mRoot;
  }
}
