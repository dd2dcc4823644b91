/*
 * Wraps a row whose root is a LinearLayout with an icon and a label; callers look up the views and
 * choose layoutVariant when calling the constructor. getRoot() goes through getRootLayout(), and
 * each case of both switches returns container, so any variant value gives the same root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTextImageBinding implements ViewBinding {
  // Tells which of the layouts this binding was created for.
  public final int layoutVariant;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout container;

  public ItemTextImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout innerLayout, @NonNull TextView label, int layoutVariant) {
    this.layoutVariant = layoutVariant;
    this.container = rootView;
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    switch (layoutVariant) {
      case 0:
        return container;
      default:
        return container;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (layoutVariant) {
      case 0:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }
}
