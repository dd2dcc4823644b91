/*
 * Holds the request details screen: a ConstraintLayout root with a tab row, a scrolling header and
 * a frame for the selected page. inflate() builds the tree unattached and looks up six children by
 * id, and the constructor stores the root and the three tab texts, each tab under two names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.we.teamcare.R;

public final class SummaryBinding implements ViewBinding {
  @NonNull
  public final TextView titleFirst;

  @NonNull
  public final TextView titleSecond;

  @NonNull
  public final TextView titleThird;

  @NonNull
  public final ConstraintLayout rootLayout;

  // The tab names the request details screen reads; the same views as titleFirst to titleThird.
  @NonNull
  public final TextView buttonRequestDetails;

  @NonNull
  public final TextView buttonRequestRequester;

  @NonNull
  public final TextView buttonRequestResponding;

  public SummaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView totalFees,
      @NonNull TextView tvFees, @NonNull TextView tvFeesTitle, @NonNull ConstraintLayout feesLayout,
      @NonNull FrameLayout rightPanel, @NonNull HorizontalScrollView headerScrollView) {
    this.rootLayout = rootView;
    // Parameters named after fees take the tabs: totalFees gets button_request_details, tvFees
    // gets button_request_requester and tvFeesTitle gets button_request_responding.
    this.titleFirst = totalFees;
    this.titleSecond = tvFees;
    this.titleThird = tvFeesTitle;
    this.buttonRequestDetails = totalFees;
    this.buttonRequestRequester = tvFees;
    this.buttonRequestResponding = tvFeesTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * The request details screen: three tabs over frameRequest_layout, which holds the tab's page.
   */
  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_details_of_request, null, false);
    // cl_tabs fills the ConstraintLayout feesLayout slot and frameRequest_layout fills the
    // FrameLayout rightPanel slot, so pass views by position and type, not by parameter name.
    return new SummaryBinding((ConstraintLayout) root, BindingViews.find(root, R.id.button_request_details),
        BindingViews.find(root, R.id.button_request_requester),
        BindingViews.find(root, R.id.button_request_responding), BindingViews.find(root, R.id.cl_tabs),
        BindingViews.find(root, R.id.frameRequest_layout), BindingViews.find(root, R.id.hsv_header));
  }
}
