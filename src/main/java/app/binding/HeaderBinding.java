/*
 * Builds the splash screen holder from activity_splash. The public constructor maps the layout
 * into a four-slot array from sViewsWithIds. The private constructor hands the header and logo
 * images to HeaderBindingBase, clears slot 0's tag, tags the root with this binding and marks it
 * pending until executeBindings() clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.we.teamcare.R;

public class HeaderBinding extends HeaderBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_top_header, 1);
    sViewsWithIds.put(R.id.iv_logo, 2);
    sViewsWithIds.put(R.id.iv_bottom_header, 3);
  }

  public long mDirtyFlags = -1L;

  public HeaderBinding(@Nullable Object bindingComponent, @NonNull View root) {
    this(bindingComponent, root, BindingViews.map(root, 4, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private HeaderBinding(Object bindingComponent, View root, Object[] bindings) {
    // Slots are passed in reverse, 3, 2, 1, because the base takes the bottom header, the logo and
    // the top header in that order.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[1]);
    final ConstraintLayout cl = ((ConstraintLayout) bindings[0]);
    cl.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
   * The splash screen: the logo between the two header images.
   */
  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return new HeaderBinding(null, inflater.inflate(R.layout.activity_splash, null, false));
  }
}
