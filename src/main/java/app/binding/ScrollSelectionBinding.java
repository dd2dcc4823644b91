package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vlonjatg.progressactivity.ProgressRelativeLayout;
import com.we.teamcare.view.common.MultiSelection;
import com.we.teamcare.view.common.SingleSelectionSpinner;

/**
 * The root is returned by b(). secondRootLayout is kept while the other inner constraint layout is
 * dropped.
 */
public final class ScrollSelectionBinding implements e1.a_2 {

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout secondRootLayout;

    public final ProgressRelativeLayout progressLayout;

    public final RecyclerView recyclerView;

    public final MultiSelection multiSelection;

    public final SingleSelectionSpinner spinner;

    public final SingleSelectionSpinner secondSpinner;

    public final MultiSelection secondMultiSelection;

    public final FrameLayout frame;

    /**
     * Of the eighteen arguments, only nine are kept. frame receives frameLayout2, the last frame
     * argument, and both text views are discarded.
     */
    public ScrollSelectionBinding(ConstraintLayout rootLayout, ConstraintLayout filterHeaderLayout,
                                  ConstraintLayout firstRootLayout, ConstraintLayout secondRootLayout,
                                  HorizontalScrollView filterScrollView, ImageView logoIcon,
                                  ProgressRelativeLayout progressLayout, RecyclerView recyclerView,
                                  MultiSelection chipGroup, SingleSelectionSpinner spinner,
                                  FrameLayout spinnerFrame, FrameLayout frameLayout3,
                                  SingleSelectionSpinner secondSpinner, FrameLayout frameLayout5,
                                  MultiSelection secondChipGroup, FrameLayout frameLayout2,
                                  TextView instanceIndexBlankErrorMessage, TextView titleText) {
        // The field names differ from the parameter names: multiSelection comes from chipGroup and
        // secondMultiSelection from secondChipGroup.
        this.rootLayout = rootLayout;
        this.secondRootLayout = secondRootLayout;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.multiSelection = chipGroup;
        this.spinner = spinner;
        this.secondSpinner = secondSpinner;
        this.secondMultiSelection = secondChipGroup;
        this.frame = frameLayout2;
    }

    @Override
    public View b() {
        return rootLayout;
    }

}
