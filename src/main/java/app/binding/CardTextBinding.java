package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import views.RootViewBinding;

/**
 * Card with three titles. The icon is received but not kept.
 */
public final class CardTextBinding implements RootViewBinding {
  // Tells which of the layouts this binding was created for.
  public final int layoutVariant;

  @NonNull
  public final TextView titleFirst;

  @NonNull
  public final TextView titleSecond;

  @NonNull
  public final TextView titleThird;

  @NonNull
  public final CardView root;

  public CardTextBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
      @NonNull TextView titleFirst, @NonNull TextView titleSecond, @NonNull TextView titleThird,
      int layoutVariant) {
    this.layoutVariant = layoutVariant;
    this.root = rootView;
    this.titleFirst = titleFirst;
    this.titleSecond = titleSecond;
    this.titleThird = titleThird;
  }

  @NonNull
  public CardView getRootCard() {
    // Every variant returns the same root card.
    switch (layoutVariant) {
      case 0:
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
      default:
        return getRootCard();
    }
  }
}
