/*
 * Wraps one benefit row's card, image and name so a list adapter can inflate a row and fill it
 * without repeated lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.we.teamcare.R;

/**
 * Benefit row: a card with the benefit's image and name. container is the card, which takes the
 * clicks.
 */
public final class ListItemBenefitBinding implements ViewBinding {
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView secondView;

  @NonNull
  public final TextView textView;

  public ListItemBenefitBinding(@NonNull CardView rootView, @NonNull ImageView secondView,
      @NonNull TextView textView) {
    this.container = rootView;
    this.secondView = secondView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return container;
  }

  @NonNull
  public static ListItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the card's layout parameters be resolved against the list, while false
    // leaves the attaching to the caller. When attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.list_item_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Casts the root to CardView and resolves both children once.
    return new ListItemBenefitBinding((CardView) root, BindingViews.find(root, R.id.iv_benefit),
        BindingViews.find(root, R.id.tv_benefit_name));
  }
}
