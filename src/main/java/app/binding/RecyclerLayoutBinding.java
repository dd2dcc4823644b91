/*
 * Wraps a ConstraintLayout root holding a RecyclerView and exposes the list as listView and
 * categoriesRecyclerView. The constructor takes the root, the list and an empty-list TextView, so
 * callers look up those views before building the binding; getRoot() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerLayoutBinding implements ViewBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout rootLayout;

  // The list under the name the complaint categories observer reads; same view as listView.
  @NonNull
  public final RecyclerView categoriesRecyclerView;

  public RecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyListTextView) {
    this.rootLayout = rootView;
    this.listView = recyclerView;
    this.categoriesRecyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
