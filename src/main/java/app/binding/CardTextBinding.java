/*
 * Binds a list row whose root is a CardView holding an icon and three texts, either by inflating
 * the survey row or by wrapping a row that already exists. inflate() inflates unattached, adds the
 * row to parent when asked, then calls bind(), so both paths share one lookup. getRoot() returns
 * the card through getRootCard() for every variant.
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

public final class CardTextBinding implements ViewBinding {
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

  /**
   * A survey row; list_item_surveys has the same views as list_item_questionnaire.
   */
  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching still gives the row layout params from that
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.list_item_surveys, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a questionnaire or survey row: the icon, then the date, details and title.
   */
  @NonNull
  public static CardTextBinding bind(@NonNull View rootView) {
    // tv_date, tv_details and tv_title become titleFirst, titleSecond and titleThird, and the
    // binding gets variant 0.
    return new CardTextBinding((CardView) rootView, BindingViews.find(rootView, R.id.iv_icon),
        BindingViews.find(rootView, R.id.tv_date), BindingViews.find(rootView, R.id.tv_details),
        BindingViews.find(rootView, R.id.tv_title), 0);
  }
}
