package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.we.teamcare.R;

/**
 * The list pages of GroupBinding's variants 0 and 1 (questionnaires, surveys) with the list typed:
 * a ConstraintLayout holding one RecyclerView, kept as secondView and as recyclerView.
 */
public final class GroupListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final RecyclerView secondView;

  @NonNull
  public final RecyclerView recyclerView;

  public GroupListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
    this.group = rootView;
    this.secondView = recyclerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return group;
  }

  /**
   * The surveys page.
   */
  @NonNull
  public static GroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_surveys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds fragment_questionnaire or fragment_surveys.
   */
  @NonNull
  public static GroupListBinding bind(@NonNull View rootView) {
    return new GroupListBinding((ConstraintLayout) rootView, BindingViews.find(rootView, R.id.recycler_view));
  }
}
