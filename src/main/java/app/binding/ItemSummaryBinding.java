/*
 * Holds the complaint details screen: a ConstraintLayout root with a scrolling tab header and a
 * frame for the selected tab's page. inflate() builds the tree unattached and looks up six
 * children by id, and the constructor stores the root and the three tab texts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.we.teamcare.R;

public final class ItemSummaryBinding implements ViewBinding {
  @NonNull
  public final TextView titleFirst;

  @NonNull
  public final TextView titleSecond;

  @NonNull
  public final TextView titleThird;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameters are matched by position, not name: tvRegion and tvLiablePerson get the second and
   * third tabs, leftPanel gets the fragmentContainer frame and rightPanel gets the ll_tabs row.
   */
  public ItemSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchableTextView, @NonNull TextView tvRegion,
      @NonNull TextView tvLiablePerson, @NonNull FrameLayout leftPanel,
      @NonNull LinearLayout rightPanel, @NonNull HorizontalScrollView headerScrollView) {
    this.rootLayout = rootView;
    this.titleFirst = searchableTextView;
    this.titleSecond = tvRegion;
    this.titleThird = tvLiablePerson;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * The complaint details screen: the tabs btn_complainDetails, btn_complainPerson and
   * btn_responsecomplain fill titleFirst to titleThird, and fragmentContainer holds the tab.
   */
  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot().
    View root = inflater.inflate(R.layout.activity_complains_details, null, false);
    return new ItemSummaryBinding((ConstraintLayout) root, BindingViews.find(root, R.id.btn_complainDetails),
        BindingViews.find(root, R.id.btn_complainPerson), BindingViews.find(root, R.id.btn_responsecomplain),
        BindingViews.find(root, R.id.fragmentContainer), BindingViews.find(root, R.id.ll_tabs),
        BindingViews.find(root, R.id.hsv_header));
  }
}
