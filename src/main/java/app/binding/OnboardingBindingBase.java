package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;
import com.we.teamcare.utils.SwipeLockableViewPager;

/**
 * Base for the onboarding data binding. It keeps none of the views it is given, so callers reach
 * them only through the subclass's mapping.
 */
public abstract class OnboardingBindingBase extends ViewDataBinding {
  public OnboardingBindingBase(Object bindingComponent, View root, int localFieldCount,
      MaterialButton btnNext, MaterialButton btnSkip, MaterialButton btnStart,
      PageIndicatorView dotsIndicator, Guideline guideline, SwipeLockableViewPager viewpager) {
    // Only the component, root and local field count go to the parent. The view arguments are
    // dropped here.
    super(bindingComponent, root, localFieldCount);
  }
}
