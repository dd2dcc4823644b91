/*
 * Builds the onboarding holder around a swipe-lockable pager, a page indicator, a guideline and
 * next, start and skip buttons. The public constructor maps the views into a seven-slot array from
 * sViewsWithIds. The private constructor casts the slots for OnboardingBindingBase, clears slot
 * 0's tag, tags the root with this binding and marks it pending until executeBindings() clears the
 * flag. Callers inflate the layout and pass its root.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;
import com.we.teamcare.R;
import com.we.teamcare.utils.SwipeLockableViewPager;

public class OnboardingBinding extends OnboardingBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 1);
    sViewsWithIds.put(R.id.vp_viewpager, 2);
    sViewsWithIds.put(R.id.dots_indicator, 3);
    sViewsWithIds.put(R.id.btn_next, 4);
    sViewsWithIds.put(R.id.btn_start, 5);
    sViewsWithIds.put(R.id.btn_skip, 6);
  }

  public long mDirtyFlags = -1L;

  public OnboardingBinding(@NonNull Object bindingComponent, @NonNull View root) {
    this(bindingComponent, root, BindingViews.map(root, 7, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private OnboardingBinding(Object bindingComponent, View root, Object[] bindings) {
    // Slots 4, 6 and 5 give next, skip and start, matching the base's button order, then slots 3,
    // 1 and 2 give the indicator, guideline and pager.
    super(bindingComponent, root, 0, (MaterialButton) bindings[4], (MaterialButton) bindings[6], (MaterialButton) bindings[5], (PageIndicatorView) bindings[3], (Guideline) bindings[1], (SwipeLockableViewPager) bindings[2]);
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
}
