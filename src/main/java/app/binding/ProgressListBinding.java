package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vlonjatg.progressactivity.ProgressRelativeLayout;

import views.RootViewBinding;

/**
 * Wraps a list screen whose RecyclerView sits beside a ProgressRelativeLayout that shows loading
 * state.
 */
public final class ProgressListBinding implements RootViewBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ProgressRelativeLayout progressLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ProgressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressRelativeLayout progressLayout, @NonNull RecyclerView listView) {
    this.rootLayout = rootView;
    this.listView = listView;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The ConstraintLayout passed as rootView is the view handed back as this binding's root.
    return rootLayout;
  }
}
