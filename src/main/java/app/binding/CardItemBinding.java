/*
 * Wraps an existing list row whose root is a CardView and exposes its label TextView. bind() finds
 * the arrow icon and info text inside the row and builds the binding with layoutVariant 0.
 * getRoot() goes through getRootCard(), and every case of both switches returns the same card, so
 * the variant never changes what is returned.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.we.teamcare.R;

public final class CardItemBinding implements ViewBinding {
  // Tells which of the layouts this binding was created for.
  public final int layoutVariant;

  @NonNull
  public final CardView root;

  @NonNull
  public final TextView label;

  public CardItemBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
      @NonNull TextView label, int layoutVariant) {
    this.layoutVariant = layoutVariant;
    this.root = rootView;
    this.label = label;
  }

  @NonNull
  public CardView getRootCard() {
    switch (layoutVariant) {
      case 0:
        return root;
      case 1:
        return root;
      default:
        return root;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (layoutVariant) {
      case 0:
        return getRootCard();
      case 1:
        return getRootCard();
      default:
        return getRootCard();
    }
  }

  /**
   * Binds a voting or info row: a CardView with the arrow icon and the label.
   */
  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // The row passed in must itself be the CardView, since it is cast directly.
    return new CardItemBinding((CardView) rootView, BindingViews.find(rootView, R.id.iv_arrow),
        BindingViews.find(rootView, R.id.tv_info), 0);
  }
}
