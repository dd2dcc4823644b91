/*
 * Wraps one candidate row so an adapter can set the photo, icon, texts and vote action without
 * repeated lookups. inflate creates the row, optionally adds it to parent, and resolves the five
 * children once. getRoot returns the row's ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.we.teamcare.R;

/**
 * Candidate row, with the view types of CardBinding's variant 1: photo, details icon, name,
 * details and the vote action.
 */
public final class ListItemCandidateBinding implements ViewBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView extraView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Arguments are positional, and the views share types (two ImageViews, three TextViews).
   * Changing the order of the find calls in inflate therefore changes which field holds which
   * view, with no error.
   */
  public ListItemCandidateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView extraView, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView actionButton) {
    this.rootLayout = rootView;
    this.imageView = imageView;
    this.extraView = extraView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListItemCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.list_item_candidate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ListItemCandidateBinding((ConstraintLayout) root,
        BindingViews.find(root, R.id.iv_candidate), BindingViews.find(root, R.id.iv_details),
        BindingViews.find(root, R.id.tv_details), BindingViews.find(root, R.id.tv_name),
        BindingViews.find(root, R.id.tv_vote));
  }
}
