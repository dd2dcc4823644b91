/*
 * Holds the employee requests screen: a ConstraintLayout root with two side panels, the requests
 * list, an add button, a scrolling tab header, an empty-list text and four tab texts. inflate()
 * builds the tree unattached and passes the children in constructor order, and the constructor
 * finds the empty text from the root itself. The tab texts arrive through parameters named after
 * mileage values and end up as titleFirst to titleFourth.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.we.teamcare.R;

public final class ListActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final TextView titleFirst;

  @NonNull
  public final TextView titleSecond;

  @NonNull
  public final TextView titleThird;

  @NonNull
  public final TextView titleFourth;

  @NonNull
  public final ConstraintLayout rootLayout;

  // The list under the name the list observer reads; same view as listView.
  @NonNull
  public final RecyclerView requestsRecyclerView;

  // The header with the status tabs, and the text shown instead of an empty list.
  @NonNull
  public final HorizontalScrollView headerView;

  @NonNull
  public final TextView emptyView;

  public ListActionBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel,
      @NonNull RecyclerView listView, @NonNull HorizontalScrollView hsvHeader,
      @NonNull TextView mileageAddress, @NonNull TextView mileageDistance,
      @NonNull TextView mileageFees, @NonNull TextView tvDate) {
    this.rootLayout = rootView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.listView = listView;
    this.requestsRecyclerView = listView;
    this.headerView = hsvHeader;
    // Looked up here rather than passed in, so every constructor call fills emptyView from the
    // root's empty_view.
    this.emptyView = BindingViews.find(rootView, R.id.empty_view);
    this.addButton = fab;
    this.titleFirst = mileageAddress;
    this.titleSecond = mileageDistance;
    this.titleThird = mileageFees;
    this.titleFourth = tvDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * The employee requests screen: the tabs tV_allRequests, tV_closedRequest, tV_openingRequest and
   * tV_pendingRequest fill titleFirst to titleFourth.
   */
  @NonNull
  public static ListActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is returned unattached, and the caller attaches getRoot().
    View root = inflater.inflate(R.layout.activity_emp_requests, null, false);
    // Arguments must stay in constructor order. The four tab TextViews and two LinearLayouts share
    // types, so swapping two lookups still compiles and binds the wrong views, for example
    // tV_closedRequest into titleFirst.
    return new ListActionBinding((ConstraintLayout) root, BindingViews.find(root, R.id.fab_add),
        BindingViews.find(root, R.id.left_panel), BindingViews.find(root, R.id.right_panel),
        BindingViews.find(root, R.id.rv_requests), BindingViews.find(root, R.id.header_view),
        BindingViews.find(root, R.id.tV_allRequests), BindingViews.find(root, R.id.tV_closedRequest),
        BindingViews.find(root, R.id.tV_openingRequest), BindingViews.find(root, R.id.tV_pendingRequest));
  }
}
