package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

/**
 * View lookups shared by the bindings of this package. A view that a binding needs and the layout
 * lacks fails at once, naming the missing id, as generated bindings do.
 */
final class BindingViews {
  private BindingViews() {
  }

  /**
   * Finds the child view with the given id below rootView, or throws naming the id.
   */
  @NonNull
  static <T extends View> T find(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }

  /**
   * Fills one slot per view: slot 0 is the root, each id of viewsWithIds fills its slot, and a
   * slot without a view stays null.
   */
  @NonNull
  static Object[] map(@NonNull View rootView, int numBindings, @NonNull SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    bindings[0] = rootView;
    for (int i = 0; i < viewsWithIds.size(); i++) {
      bindings[viewsWithIds.valueAt(i)] = ViewBindings.findChildViewById(rootView, viewsWithIds.keyAt(i));
    }
    return bindings;
  }
}
