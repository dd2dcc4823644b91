/*
 * Holds the complaints list screen: a ConstraintLayout root with two side panels, the complaints
 * list, an add button, a scrolling tab header, an empty-list text and four tab texts. inflate()
 * builds the tree unattached and looks up each child by id in the constructor's argument order,
 * while the constructor finds the empty text on its own from the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.we.teamcare.R;

public final class DoctorListBinding implements ViewBinding {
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
  public final RecyclerView complainsRecyclerView;

  // The header with the status tabs, and the text shown instead of an empty list.
  @NonNull
  public final HorizontalScrollView headerView;

  @NonNull
  public final TextView emptyView;

  public DoctorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchableTextView, @NonNull TextView titleSecond,
      @NonNull TextView titleThird, @NonNull TextView titleFourth,
      @NonNull FloatingActionButton addButton, @NonNull ImageView updateFab,
      @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel,
      @NonNull RecyclerView listView, @NonNull HorizontalScrollView headerScrollView) {
    this.rootLayout = rootView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.listView = listView;
    this.complainsRecyclerView = listView;
    this.headerView = headerScrollView;
    // emptyView is found here from the root by empty_view instead of being passed in, so both
    // inflate() and direct constructor calls fill it.
    this.emptyView = BindingViews.find(rootView, R.id.empty_view);
    this.addButton = addButton;
    // searchableTextView is simply the first tab text; like the other three, it lands in its title
    // field by argument order.
    this.titleFirst = searchableTextView;
    this.titleSecond = titleSecond;
    this.titleThird = titleThird;
    this.titleFourth = titleFourth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * The complaints screen: the tabs btn_all, btn_close, btn_open and btn_pending fill titleFirst
   * to titleFourth.
   */
  @NonNull
  public static DoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the caller attaches getRoot() itself.
    View root = inflater.inflate(R.layout.activity_complains, null, false);
    // The eleven arguments must follow the constructor's order; four TextViews and two
    // LinearLayouts share types, so a swapped pair still compiles but binds the wrong views.
    return new DoctorListBinding((ConstraintLayout) root, BindingViews.find(root, R.id.btn_all),
        BindingViews.find(root, R.id.btn_close), BindingViews.find(root, R.id.btn_open),
        BindingViews.find(root, R.id.btn_pending), BindingViews.find(root, R.id.fab_add),
        BindingViews.find(root, R.id.iv_update), BindingViews.find(root, R.id.left_panel),
        BindingViews.find(root, R.id.right_panel), BindingViews.find(root, R.id.rv_complains),
        BindingViews.find(root, R.id.header_view));
  }
}
