/*
 * Wraps a view that is itself a Toolbar, for screen bindings that include one. bind() rejects null
 * with a NullPointerException whose message is rootView, casts the view to Toolbar and creates
 * variant 0 with that toolbar as both root and child. getRoot() switches on the variant at two
 * levels, but every path returns rootToolbar.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
  // Tells which of the layouts this binding was created for.
  public final int layoutVariant;

  @NonNull
  public final Toolbar rootToolbar;

  public ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar, int layoutVariant) {
    this.layoutVariant = layoutVariant;
    this.rootToolbar = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    int variant = this.layoutVariant;
    switch (variant) {
      case 0:
        {
          Toolbar toolbar;
          switch (variant) {
            case 0:
              toolbar = this.rootToolbar;
              break;
            default:
              toolbar = this.rootToolbar;
              break;
          }
          return toolbar;
        }
      default:
        {
          Toolbar toolbar;
          switch (variant) {
            case 0:
              toolbar = this.rootToolbar;
              break;
            default:
              toolbar = this.rootToolbar;
              break;
          }
          return toolbar;
        }
    }
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a Toolbar makes this cast throw ClassCastException.
    Toolbar toolbar = (Toolbar) rootView;

    return new ToolbarBinding((Toolbar) rootView, toolbar, 0);
  }
}
