/*
 * Holds the benefits screen: a ConstraintLayout root with a list inside a progress layout.
 * inflate() builds the tree unattached and finds the progressActivity layout and the rv_benefits
 * list. The constructor stores the progress layout under two names and the list under three.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vlonjatg.progressactivity.ProgressRelativeLayout;
import com.we.teamcare.R;

public final class ProgressListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ProgressRelativeLayout progressLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  // The names the benefits screen and its observer read; the same views as progressLayout and
  // listView.
  @NonNull
  public final ProgressRelativeLayout progressActivity;

  @NonNull
  public final RecyclerView recyclerViewBenefit;

  @NonNull
  public final RecyclerView benefitsRecyclerView;

  public ProgressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressRelativeLayout progressLayout, @NonNull RecyclerView listView) {
    // The aliases are final and assigned from the same arguments here, so they keep pointing at
    // the same views for the binding's lifetime.
    this.rootLayout = rootView;
    this.listView = listView;
    this.progressLayout = progressLayout;
    this.progressActivity = progressLayout;
    this.recyclerViewBenefit = listView;
    this.benefitsRecyclerView = listView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * The benefits screen: the list inside the progress layout.
   */
  @NonNull
  public static ProgressListBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_benefits, null, false);
    // The root must be a ConstraintLayout for this cast, and the progress layout comes before the
    // list, as in the constructor.
    return new ProgressListBinding((ConstraintLayout) root, BindingViews.find(root, R.id.progressActivity),
        BindingViews.find(root, R.id.rv_benefits));
  }
}
