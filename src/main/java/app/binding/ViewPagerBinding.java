/*
 * Holds the questionnaire details screen: a LinearLayout root with a progress bar and a
 * ViewPager2. inflate() builds the tree with no parent, finds the pager and progress bar by id and
 * passes them to the constructor, which stores them with the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.we.teamcare.R;

public final class ViewPagerBinding implements ViewBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout rootLayout;

  public ViewPagerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager,
      @NonNull ProgressBar pbViewPager) {
    this.rootLayout = rootView;
    this.pager = viewPager;
    this.progressBar = pbViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * The questionnaire details screen: the progress bar over the question pager.
   */
  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_questionnaire_details, null, false);
    // The pager comes before the progress bar, as in the constructor, and the root must be a
    // LinearLayout for the cast.
    return new ViewPagerBinding((LinearLayout) root, BindingViews.find(root, R.id.pager),
        BindingViews.find(root, R.id.progress_bar));
  }
}
