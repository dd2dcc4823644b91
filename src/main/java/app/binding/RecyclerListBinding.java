package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.we.teamcare.R;

/**
 * List layout that keeps the RecyclerView. The empty list text view is not kept.
 */
public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout rootLayout;

  // The list under the names the new request screen and its observer read; same view as listView.
  @NonNull
  public final RecyclerView rVTypesOfRequests;

  @NonNull
  public final RecyclerView requestTypesRecyclerView;

  public RecyclerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyListTextView) {
    this.rootLayout = rootView;
    this.listView = recyclerView;
    this.rVTypesOfRequests = recyclerView;
    this.requestTypesRecyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * The new request screen: the list of request types under its heading.
   */
  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_create_new_request, null, false);
    return new RecyclerListBinding((ConstraintLayout) root, BindingViews.find(root, R.id.rV_typesOfRequests),
        BindingViews.find(root, R.id.tv_request_types));
  }
}
