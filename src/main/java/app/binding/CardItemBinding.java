package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import views.RootViewBinding;

/**
 * Card with a label. The icon is received but not kept.
 */
public final class CardItemBinding implements RootViewBinding {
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
    // Variants 0, 1 and any other value all return the same card.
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
}
