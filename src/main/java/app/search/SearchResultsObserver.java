/*
 * Renders observed values onto the search fragment's views, one state per kind fixed at
 * construction: 0 the specializations multi-selection, 1 the provider results list, 2 the city
 * spinner, 3 the provider-type spinner, 4 a Boolean refresh flag, and any other kind the areas
 * multi-selection. Each Result kind follows one pattern. Loading calls progress.d() on
 * searchActivity. Success calls progress.b(), fills the view from the List in data, restores the
 * view model's selection and attaches a listener. Error calls progress.b() and
 * BaseActivity.showError. A null searchActivity at any of these points ends in throw null.
 */
package app.search;

import com.vlonjatg.progressactivity.ProgressRelativeLayout;
import com.we.teamcare.view.common.BaseActivity;
import com.we.teamcare.view.common.MultiSelection;
import com.we.teamcare.view.common.SingleSelectionSpinner;
import com.we.teamcare.view.search.SearchActivity;

import app.model.Area;
import app.model.City;
import app.model.ProviderType;
import app.model.Specialization;
import app.viewmodel.Result;
import options.NamedOption;
import util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Renders the search screen's observed states; the kind selects which state is handled. */
public final class SearchResultsObserver implements androidx.lifecycle.r_2 {
    /**
     * There is no range check: values other than 0 to 4 all take the areas branch and expect a
     * Result.
     */
    public final int kind;
    public final SearchFragment this$0;

    public SearchResultsObserver(SearchFragment searchFragment, int i) {
        this.kind = i;
        this.this$0 = searchFragment;
    }

    @Override
    public final void h(Object obj) {
        // A value that is not Loading, Success or Error, including null, fails every instanceof
        // test and changes nothing.
        switch (this.kind) {
            case 0:
                SearchFragment this$0 = this.this$0;
                Result result = (Result) obj;
                int i = SearchFragment.START_PAGE;
                l2.h.y(this$0, "this$0");
                if (result instanceof Result.Loading) {
                    // Loading only touches the activity's progress; the widget keeps its previous
                    // items until a Success arrives.
                    BaseActivity baseActivity = this$0.searchActivity;
                    if (baseActivity != null) {
                        baseActivity.progress.d();
                    } else {
                        l2.h.B0("searchActivity");
                        // throw null raises a NullPointerException, so a missing searchActivity
                        // aborts the update instead of skipping it.
                        throw null;
                    }
                } else if (result instanceof Result.Success) {
                    BaseActivity baseActivity2 = this$0.searchActivity;
                    if (baseActivity2 != null) {
                        baseActivity2.progress.b();
                        // The payload is cast to a raw List and each element to Specialization
                        // below; any other element type fails with ClassCastException partway
                        // through building the options.
                        List list = (List) ((Result.Success) result).data;
                        // 0 and 8 are View.VISIBLE and View.GONE: a non-empty list shows the
                        // container and fills it, while an empty one hides it and leaves the
                        // widget's items and listener as they were.
                        if (!list.isEmpty()) {
                            this$0.getBinding().specializationsContainer.setVisibility(0);
                            MultiSelection multiSelection = this$0.getBinding().specializationsSelection;
                            // collectionSizeOrDefault returns the list's size for a Collection, so
                            // the option list is presized to one slot per specialization, e.g. 7
                            // specializations give capacity 7.
                            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                Specialization specialization = (Specialization) it.next();
                                // Each option keeps the specialization's id as its key and shows
                                // its arabicName.
                                arrayList.add(new NamedOption(specialization.id, specialization.arabicName, false, 4));
                            }
                            multiSelection.setItems(arrayList);
                            // The type is set to 1 after the items, as the areas branch also does.
                            this$0.getBinding().specializationsSelection.setType(1);
                            MultiSelection multiSelection1 = this$0.getBinding().specializationsSelection;
                            // The selection is re-applied from the view model's
                            // selectedSpecializations on each successful load, after the items are
                            // in place; a value that is not a List fails the cast.
                            Object d0 = this$0.getViewModel().selectedSpecializations.d();
                            l2.h.w(d0);
                            multiSelection1.e((List) d0, true);
                            // A fresh SearchSelectionListener is attached only here, after items
                            // and selection are set, and never on an empty list.
                            this$0.getBinding().specializationsSelection.setOnItemsSelectedListener(new SearchSelectionListener(this$0));
                            return;
                        }
                        this$0.getBinding().specializationsContainer.setVisibility(8);
                        return;
                    }
                    l2.h.B0("searchActivity");
                    throw null;
                } else if (result instanceof Result.Error) {
                    BaseActivity baseActivity3 = this$0.searchActivity;
                    if (baseActivity3 != null) {
                        baseActivity3.progress.b();
                        SearchActivity searchActivity = this$0.searchActivity;
                        if (searchActivity != null) {
                            // Only the fact of failure is used; the Error's content is not read by
                            // this observer.
                            BaseActivity.showError(searchActivity, null, 1, null);
                        } else {
                            l2.h.B0("searchActivity");
                            throw null;
                        }
                    } else {
                        l2.h.B0("searchActivity");
                        throw null;
                    }
                }
                return;
            case 1:
                SearchFragment this$02 = this.this$0;
                Result result2 = (Result) obj;
                int i2 = SearchFragment.START_PAGE;
                l2.h.y(this$02, "this$0");
                // While loading, the results layout is disabled through ViewUtils.setEnabled;
                // Success and Error both enable it again, so a Loading with no later result leaves
                // it disabled.
                if (result2 instanceof Result.Loading) {
                    ProgressRelativeLayout progressRelativeLayout = this$02.getBinding().progressActivity;
                    l2.h.x(progressRelativeLayout, "searchFragmentBinding.progressActivity");
                    ViewUtils.setEnabled(progressRelativeLayout, false);
                    BaseActivity baseActivity4 = this$02.searchActivity;
                    if (baseActivity4 != null) {
                        baseActivity4.progress.d();
                    } else {
                        l2.h.B0("searchActivity");
                        throw null;
                    }
                } else if (result2 instanceof Result.Success) {
                    // Success re-enables the layout before checking for emptiness, so both the
                    // empty state and a filled list are left enabled.
                    ProgressRelativeLayout progressRelativeLayout2 = this$02.getBinding().progressActivity;
                    l2.h.x(progressRelativeLayout2, "searchFragmentBinding.progressActivity");
                    ViewUtils.setEnabled(progressRelativeLayout2, true);
                    BaseActivity baseActivity5 = this$02.searchActivity;
                    if (baseActivity5 != null) {
                        baseActivity5.progress.b();
                        Result.Success success = (Result.Success) result2;
                        // An empty result calls showEmpty on the results layout and returns before
                        // the adapter is touched, so the adapter keeps the providers it last held.
                        if (((List) success.data).isEmpty()) {
                            SearchActivity searchActivity2 = this$02.searchActivity;
                            if (searchActivity2 != null) {
                                ProgressRelativeLayout progressRelativeLayout3 = this$02.getBinding().progressActivity;
                                l2.h.x(progressRelativeLayout3, "searchFragmentBinding.progressActivity");
                                BaseActivity.showEmpty(searchActivity2, progressRelativeLayout3, 0, null, null, 14, null);
                                return;
                            }
                            l2.h.B0("searchActivity");
                            throw null;
                        }
                        this$02.getBinding().progressActivity.b();
                        MedicalProvidersAdapter adapter = this$02.medicalProvidersAdapter;
                        if (adapter != null) {
                            List list2 = (List) success.data;
                            l2.h.y(list2, "list");
                            // The adapter's providers are replaced by the delivered list as a
                            // whole, not appended to.
                            adapter.providers = list2;
                            adapter.a.b();
                            return;
                        }
                        // A null medicalProvidersAdapter also ends in throw null, after the layout
                        // and the progress have already been updated.
                        l2.h.B0("medicalProvidersAdapter");
                        throw null;
                    }
                    l2.h.B0("searchActivity");
                    throw null;
                } else if (result2 instanceof Result.Error) {
                    ProgressRelativeLayout progressRelativeLayout4 = this$02.getBinding().progressActivity;
                    l2.h.x(progressRelativeLayout4, "searchFragmentBinding.progressActivity");
                    ViewUtils.setEnabled(progressRelativeLayout4, true);
                    BaseActivity baseActivity6 = this$02.searchActivity;
                    if (baseActivity6 != null) {
                        baseActivity6.progress.b();
                        SearchActivity searchActivity3 = this$02.searchActivity;
                        if (searchActivity3 != null) {
                            ProgressRelativeLayout progressRelativeLayout5 = this$02.getBinding().progressActivity;
                            l2.h.x(progressRelativeLayout5, "searchFragmentBinding.progressActivity");
                            // RetryAction wraps the fragment and goes to showErrorWithRetry
                            // together with the results layout.
                            RetryAction retryAction = new RetryAction(this$02);
                            BaseActivity.showErrorWithRetry(searchActivity3, progressRelativeLayout5, 0, null, null, null, retryAction, 30, null);
                            return;
                        }
                        l2.h.B0("searchActivity");
                        throw null;
                    }
                    l2.h.B0("searchActivity");
                    throw null;
                }
                return;
            case 2:
                SearchFragment this$03 = this.this$0;
                Result result3 = (Result) obj;
                int i3 = SearchFragment.START_PAGE;
                l2.h.y(this$03, "this$0");
                // Loading for cities, as for the other filter lists, only touches the activity's
                // progress, not the spinner.
                if (result3 instanceof Result.Loading) {
                    BaseActivity baseActivity7 = this$03.searchActivity;
                    if (baseActivity7 != null) {
                        baseActivity7.progress.d();
                    } else {
                        l2.h.B0("searchActivity");
                        throw null;
                    }
                } else if (result3 instanceof Result.Success) {
                    BaseActivity baseActivity8 = this$03.searchActivity;
                    if (baseActivity8 != null) {
                        baseActivity8.progress.b();
                        Iterable iterable = (List) ((Result.Success) result3).data;
                        // Cities fill a single-selection spinner with no empty-list branch, so an
                        // empty list yields no items and leaves the spinner's enabled state as it
                        // was.
                        SingleSelectionSpinner singleSelectionSpinner = this$03.getBinding().citySpinner;
                        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        Iterator it2 = iterable.iterator();
                        while (it2.hasNext()) {
                            City city = (City) it2.next();
                            // Each city becomes an option keyed by its id and labelled with its
                            // arabicName.
                            arrayList2.add(new NamedOption(city.id, city.arabicName, false, 4));
                        }
                        singleSelectionSpinner.setItems(arrayList2);
                        SingleSelectionSpinner singleSelectionSpinner2 = this$03.getBinding().citySpinner;
                        Object d = this$03.getViewModel().selectedCity.d();
                        l2.h.w(d);
                        // Only the id of the view model's selectedCity is passed back, after a
                        // cast to NamedOption; a value of another type fails the cast.
                        singleSelectionSpinner2.e(((NamedOption) d).id, true);
                        // Cities and areas get a SearchFilterListener, while specializations and
                        // provider types get a SearchSelectionListener.
                        this$03.getBinding().citySpinner.setOnItemsSelectedListener(new SearchFilterListener(this$03));
                        return;
                    }
                    l2.h.B0("searchActivity");
                    throw null;
                } else if (result3 instanceof Result.Error) {
                    BaseActivity baseActivity9 = this$03.searchActivity;
                    if (baseActivity9 != null) {
                        baseActivity9.progress.b();
                        SearchActivity searchActivity4 = this$03.searchActivity;
                        if (searchActivity4 != null) {
                            BaseActivity.showError(searchActivity4, null, 1, null);
                        } else {
                            l2.h.B0("searchActivity");
                            throw null;
                        }
                    } else {
                        l2.h.B0("searchActivity");
                        throw null;
                    }
                }
                return;
            case 3:
                SearchFragment this$04 = this.this$0;
                Result result4 = (Result) obj;
                int i4 = SearchFragment.START_PAGE;
                l2.h.y(this$04, "this$0");
                if (result4 instanceof Result.Loading) {
                    BaseActivity baseActivity10 = this$04.searchActivity;
                    if (baseActivity10 != null) {
                        baseActivity10.progress.d();
                    } else {
                        l2.h.B0("searchActivity");
                        throw null;
                    }
                } else if (result4 instanceof Result.Success) {
                    BaseActivity baseActivity11 = this$04.searchActivity;
                    if (baseActivity11 != null) {
                        baseActivity11.progress.b();
                        List list3 = (List) ((Result.Success) result4).data;
                        // An empty list sets the spinner's items to nc.i_2.s and disables it; a
                        // non-empty list is converted and re-enables it, so the spinner recovers
                        // after an empty load.
                        if (list3.isEmpty()) {
                            this$04.getBinding().providerTypeSpinner.setItems(nc.i_2.s);
                            this$04.getBinding().providerTypeSpinner.setEnabled(false);
                        } else {
                            SingleSelectionSpinner singleSelectionSpinner3 = this$04.getBinding().providerTypeSpinner;
                            ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list3, 10));
                            Iterator it3 = list3.iterator();
                            while (it3.hasNext()) {
                                ProviderType providerType = (ProviderType) it3.next();
                                // Provider types map to options the same way, with the id as key
                                // and arabicName as label.
                                arrayList3.add(new NamedOption(providerType.id, providerType.arabicName, false, 4));
                            }
                            singleSelectionSpinner3.setItems(arrayList3);
                            this$04.getBinding().providerTypeSpinner.setEnabled(true);
                        }
                        // The hint is set after either branch, so it applies whether or not the
                        // spinner is enabled.
                        this$04.getBinding().providerTypeSpinner.setHint("اختر مقدم الخدمة");
                        SingleSelectionSpinner singleSelectionSpinner4 = this$04.getBinding().providerTypeSpinner;
                        Object d2 = this$04.getViewModel().selectedProviderType.d();
                        l2.h.w(d2);
                        // The selection from selectedProviderType is restored in both branches,
                        // even on a disabled, empty spinner.
                        singleSelectionSpinner4.e(((NamedOption) d2).id, true);
                        this$04.getBinding().providerTypeSpinner.setOnItemsSelectedListener(new SearchSelectionListener(this$04));
                        return;
                    }
                    l2.h.B0("searchActivity");
                    throw null;
                } else if (result4 instanceof Result.Error) {
                    BaseActivity baseActivity12 = this$04.searchActivity;
                    if (baseActivity12 != null) {
                        baseActivity12.progress.b();
                        SearchActivity searchActivity5 = this$04.searchActivity;
                        if (searchActivity5 != null) {
                            BaseActivity.showError(searchActivity5, null, 1, null);
                        } else {
                            l2.h.B0("searchActivity");
                            throw null;
                        }
                    } else {
                        l2.h.B0("searchActivity");
                        throw null;
                    }
                }
                return;
            case 4:
                SearchFragment this$05 = this.this$0;
                Boolean refresh = (Boolean) obj;
                int i5 = SearchFragment.START_PAGE;
                l2.h.y(this$05, "this$0");
                l2.h.x(refresh, "it");
                // Only true acts: it re-runs observeViewModel and only afterwards passes
                // Boolean.FALSE to shouldRefresh; false is ignored.
                if (refresh) {
                    this$05.observeViewModel();
                    this$05.getViewModel().shouldRefresh.j(Boolean.FALSE);
                    return;
                }
                return;
            // The areas branch, which any unexpected kind also reaches, follows the
            // specializations steps, but an empty list disables the widget instead of hiding a
            // container.
            default:
                SearchFragment this$06 = this.this$0;
                Result result5 = (Result) obj;
                int i6 = SearchFragment.START_PAGE;
                l2.h.y(this$06, "this$0");
                if (result5 instanceof Result.Loading) {
                    BaseActivity baseActivity13 = this$06.searchActivity;
                    if (baseActivity13 != null) {
                        baseActivity13.progress.d();
                    } else {
                        l2.h.B0("searchActivity");
                        throw null;
                    }
                } else if (result5 instanceof Result.Success) {
                    BaseActivity baseActivity14 = this$06.searchActivity;
                    if (baseActivity14 != null) {
                        baseActivity14.progress.b();
                        List list4 = (List) ((Result.Success) result5).data;
                        if (list4.isEmpty()) {
                            // As for provider types, an empty list sets the items to nc.i_2.s and
                            // disables the widget; a later non-empty load enables it again.
                            this$06.getBinding().areasSelection.setItems(nc.i_2.s);
                            this$06.getBinding().areasSelection.setEnabled(false);
                        } else {
                            MultiSelection multiSelection2 = this$06.getBinding().areasSelection;
                            ArrayList arrayList4 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list4, 10));
                            Iterator it4 = list4.iterator();
                            while (it4.hasNext()) {
                                Area area = (Area) it4.next();
                                // Areas map to options with the id as key and arabicName as label.
                                arrayList4.add(new NamedOption(area.id, area.arabicName, false, 4));
                            }
                            multiSelection2.setItems(arrayList4);
                            this$06.getBinding().areasSelection.setEnabled(true);
                        }
                        this$06.getBinding().areasSelection.setType(1);
                        MultiSelection multiSelection3 = this$06.getBinding().areasSelection;
                        // Selected areas come from the view model's selectedAreas and are
                        // re-applied in both branches; a value that is not a List fails the cast.
                        Object d3 = this$06.getViewModel().selectedAreas.d();
                        l2.h.w(d3);
                        multiSelection3.e((List) d3, true);
                        // SearchFilterListener is attached on every successful load, whether the
                        // list was empty or not.
                        this$06.getBinding().areasSelection.setOnItemsSelectedListener(new SearchFilterListener(this$06));
                        return;
                    }
                    l2.h.B0("searchActivity");
                    throw null;
                } else if (result5 instanceof Result.Error) {
                    BaseActivity baseActivity15 = this$06.searchActivity;
                    if (baseActivity15 != null) {
                        baseActivity15.progress.b();
                        SearchActivity searchActivity6 = this$06.searchActivity;
                        if (searchActivity6 != null) {
                            BaseActivity.showError(searchActivity6, null, 1, null);
                        } else {
                            l2.h.B0("searchActivity");
                            throw null;
                        }
                    } else {
                        l2.h.B0("searchActivity");
                        throw null;
                    }
                }
                return;
        }
    }
}
