/*
 * Gives the onboarding binding its getRoot() by storing the root view it receives. Its parameter
 * order (next, skip, start, indicator, guideline, pager) must match the casts in
 * OnboardingBinding's super call, since the three buttons share a type.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;
import com.we.teamcare.utils.SwipeLockableViewPager;

public abstract class OnboardingBindingBase implements ViewBinding {

  // The layout's root view, which getRoot() returns.
  private final View mRoot;

  public OnboardingBindingBase(Object bindingComponent, View root, int localFieldCount,
      MaterialButton btnNext, MaterialButton btnSkip, MaterialButton btnStart,
      PageIndicatorView dotsIndicator, Guideline guideline, SwipeLockableViewPager viewpager) {
    this.mRoot = root;
  }

  @Override
  public View getRoot() {
    return mRoot;
  }
}
