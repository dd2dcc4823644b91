package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the container binding. The container layout passed in is not stored.
 */
public abstract class ContainerBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public ContainerBindingBase(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout container) {
    super(bindingComponent, root, localFieldCount);
  }
}
