/*
 * Wraps the search screen in a holder that tracks pending work with a flag word. The public
 * constructor gathers the views once into an array indexed by the numbers in sViewsWithIds and
 * hands it to the private constructor. That constructor passes slot 2 to the base as the
 * container, binds slot 1 as a toolbar when it is filled, clears slot 0's tag and tags the root
 * with this binding. executeBindings() only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.we.teamcare.R;

public class ContainerBinding extends ContainerBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 2);
  }

  public long mDirtyFlags = -1L;

  public ContainerBinding(@Nullable Object bindingComponent, @NonNull View root) {
    this(bindingComponent, root, BindingViews.map(root, 3, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private ContainerBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[2]);
    if (bindings[1] != null) {
      ToolbarBinding.bind((View) bindings[1]);
    }
    final LinearLayout cl = ((LinearLayout) bindings[0]);
    cl.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings() return true until executeBindings() sets it
      // to 0.
      mDirtyFlags = 0x2L;
    }
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The search screen: a LinearLayout with the toolbar over cl_container, which holds the
   * search fragment's container and, on top of it, the filter.
   */
  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return new ContainerBinding(null, inflater.inflate(R.layout.search_result, null, false));
  }
}
