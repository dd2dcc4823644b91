/*
 * Binds the search screen from an existing root. bind() looks up its views by id and passes them
 * in order to the eighteen-argument constructor. Ten of those views are stored, several under two
 * or three field names; for example, spinner, spCity and citySpinner are one object, so a change
 * through any of these names affects the same view. getRoot() always returns the root passed in.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vlonjatg.progressactivity.ProgressRelativeLayout;
import com.we.teamcare.R;
import com.we.teamcare.view.common.MultiSelection;
import com.we.teamcare.view.common.SingleSelectionSpinner;

/**
 * The root is returned by getRoot(). secondRootLayout is kept while the other inner constraint layout is
 * dropped.
 */
public final class ScrollSelectionBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    /**
     * In bind() this is the view with id cl_message. The results layout cl_results goes to the
     * dropped firstRootLayout argument.
     */
    public final ConstraintLayout secondRootLayout;

    public final ProgressRelativeLayout progressLayout;

    public final RecyclerView recyclerView;

    /**
     * Bound to sp_area in bind(), the first multi-selection argument.
     */
    public final MultiSelection multiSelection;

    /**
     * Bound to sp_city in bind(), the first spinner argument.
     */
    public final SingleSelectionSpinner spinner;

    public final SingleSelectionSpinner secondSpinner;

    public final MultiSelection secondMultiSelection;

    /**
     * The specialization selector's container; the other three selector containers are dropped.
     */
    public final FrameLayout frame;

    // The names the search screen reads (Kotlin, then the Java observer); the same views as the
    // fields above, except ivSearch, which is the logo icon argument.
    public final SingleSelectionSpinner spCity;

    /**
     * Same object as multiSelection and areasSelection.
     */
    public final MultiSelection spArea;

    public final SingleSelectionSpinner spProviderType;

    public final MultiSelection spSpecialization;

    /**
     * Same object as progressLayout.
     */
    public final ProgressRelativeLayout progressActivity;

    public final ImageView ivSearch;

    public final FrameLayout specializationsContainer;

    /**
     * Same object as spinner and spCity.
     */
    public final SingleSelectionSpinner citySpinner;

    public final MultiSelection areasSelection;

    public final SingleSelectionSpinner providerTypeSpinner;

    /**
     * Same object as secondMultiSelection and spSpecialization.
     */
    public final MultiSelection specializationsSelection;

    /**
     * Of the eighteen arguments, only ten are kept. frame receives frameLayout2, the last frame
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
        this.rootLayout = rootLayout;
        this.secondRootLayout = secondRootLayout;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.multiSelection = chipGroup;
        this.spinner = spinner;
        this.secondSpinner = secondSpinner;
        this.secondMultiSelection = secondChipGroup;
        this.frame = frameLayout2;
        this.spCity = spinner;
        this.spArea = chipGroup;
        this.spProviderType = secondSpinner;
        this.spSpecialization = secondChipGroup;
        this.progressActivity = progressLayout;
        this.ivSearch = logoIcon;
        this.specializationsContainer = frameLayout2;
        this.citySpinner = spinner;
        this.areasSelection = chipGroup;
        this.providerTypeSpinner = secondSpinner;
        this.specializationsSelection = secondChipGroup;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Binds fragment_search: the filter header with the four selectors and the search icon over
     * the results list inside the progress layout.
     */
    public static ScrollSelectionBinding bind(View rootView) {
        // The root must be a ConstraintLayout for this cast, and each view that is looked up must
        // match the parameter type at its position. Traced by position: sp_area goes to
        // multiSelection, sp_city to spinner, sp_provider_type to secondSpinner, sp_specialization
        // to secondMultiSelection and sp_specialization_container to frame. The header, the
        // results layout, the scroll view, the other three containers and both text views are
        // dropped.
        return new ScrollSelectionBinding((ConstraintLayout) rootView, BindingViews.find(rootView, R.id.cl_filter_header),
                BindingViews.find(rootView, R.id.cl_results), BindingViews.find(rootView, R.id.cl_message),
                BindingViews.find(rootView, R.id.hsv_filters), BindingViews.find(rootView, R.id.iv_search),
                BindingViews.find(rootView, R.id.progressActivity), BindingViews.find(rootView, R.id.recycler_view),
                BindingViews.find(rootView, R.id.sp_area), BindingViews.find(rootView, R.id.sp_city),
                BindingViews.find(rootView, R.id.sp_city_container), BindingViews.find(rootView, R.id.sp_gov_container),
                BindingViews.find(rootView, R.id.sp_provider_type),
                BindingViews.find(rootView, R.id.sp_provider_type_container),
                BindingViews.find(rootView, R.id.sp_specialization),
                BindingViews.find(rootView, R.id.sp_specialization_container),
                BindingViews.find(rootView, R.id.tv_message), BindingViews.find(rootView, R.id.tv_title));
    }
}
