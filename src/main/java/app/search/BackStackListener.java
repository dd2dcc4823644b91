package app.search;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.we.teamcare.R;

import ui.common.TitledFragment;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final SearchFragment this$0;

    public BackStackListener(SearchFragment searchFragment) {
        this.this$0 = searchFragment;
    }

    // Restores the search title and menu once the filter screen is no longer the top fragment.
    @Override
    public final void onBackStackChanged() {
        SearchFragment this$0 = this.this$0;
        int i = SearchFragment.START_PAGE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // This reads the last fragment in the manager's list, which assumes the list is non-empty
        // whenever the back stack changes. An empty list would throw IndexOutOfBoundsException.
        if (!(this$0.getParentFragmentManager().getFragments().get(this$0.getParentFragmentManager().getFragments().size() - 1) instanceof SearchFilterFragment)) {
            this$0.setHasOptionsMenu(true);
            // Back on the search screen: the results follow the filter as it now stands.
            this$0.resetPagination();
            this$0.setTitleFromRes(R.string.search_title, false, false, true);
            Activity activity = this$0.getActivity();
            if (activity != null) {
                // The options menu is rebuilt so menu items tied to the search screen reappear
                // after the filter screen is popped.
                activity.invalidateOptionsMenu();
            }
        }
    }
}
