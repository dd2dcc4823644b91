package app.search;

import android.app.Activity;

import androidx.fragment.app.x;

import com.we.teamcare.R;

import ui.common.TitledFragment;

public final class BackStackListener implements x.m_2 {
    public final SearchFragment this$0;

    public BackStackListener(SearchFragment searchFragment) {
        this.this$0 = searchFragment;
    }

    // Restores the search title and menu once the filter screen is no longer the top fragment.
    @Override
    public final void a() {
        SearchFragment this$0 = this.this$0;
        int i = SearchFragment.START_PAGE;
        l2.h.y(this$0, "this$0");
        // This reads the last fragment in the manager's list, which assumes the list is non-empty
        // whenever the back stack changes. An empty list would throw IndexOutOfBoundsException.
        if (!(this$0.p().I().get(this$0.p().I().size() - 1) instanceof SearchFilterFragment)) {
            this$0.b0(true);
            TitledFragment.setTitleFromRes$default(this$0, R.string.search_title, false, false, false, 14, null);
            Activity activity = this$0.g();
            if (activity != null) {
                // The options menu is rebuilt so menu items tied to the search screen reappear
                // after the filter screen is popped.
                activity.invalidateOptionsMenu();
            }
        }
    }
}
