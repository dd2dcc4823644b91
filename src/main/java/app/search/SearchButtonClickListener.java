/*
 * Handles clicks on the search screen by kind: kind 0, which the one-argument constructor picks,
 * stacks a new SearchFilterFragment over the search fragment in the parent fragment manager, and
 * any other kind calls checkNetworkAndLoad.
 */
package app.search;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.we.teamcare.R;

public final class SearchButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchFragment this$0;

    /** The search icon: kind 0, which opens the filter screen. */
    public SearchButtonClickListener(SearchFragment searchFragment) {
        this(searchFragment, 0);
    }

    public SearchButtonClickListener(SearchFragment searchFragment, int i) {
        this.kind = i;
        this.this$0 = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SearchFragment this$0 = this.this$0;
                int i = SearchFragment.START_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                SearchFilterFragment searchFilterFragment = new SearchFilterFragment();
                FragmentTransaction transaction = this$0.getParentFragmentManager().beginTransaction();
                // add keeps the search fragment in the manager beneath the filter screen, so
                // BackStackListener can later check whether a SearchFilterFragment is the last
                // fragment.
                transaction.add(R.id.cl_container, searchFilterFragment, searchFilterFragment.getTag());
                // Adds the filter screen to the back stack under its tag.
                if (!transaction.isAddToBackStackAllowed()) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                transaction.addToBackStack(searchFilterFragment.getTag());
                // commit schedules the transaction rather than running it at once, and it throws
                // IllegalStateException if called after the host has saved its state.
                transaction.commit();
                return;
            default:
                SearchFragment this$02 = this.this$0;
                int i2 = SearchFragment.START_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Every kind other than 0 reloads, including kinds the one-argument constructor
                // never produces.
                this$02.checkNetworkAndLoad();
                return;
        }
    }
}
