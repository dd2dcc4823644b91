package app.search;

import android.view.View;

import androidx.fragment.app.x;

import com.we.teamcare.R;

public final class SearchButtonClickListener implements View.OnClickListener {
    /**
     * Kind 0 opens the filter screen and any other kind reloads the search after the network
     * check.
     */
    public final int kind;
    public final SearchFragment this$0;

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
                l2.h.y(this$0, "this$0");
                SearchFilterFragment searchFilterFragment = new SearchFilterFragment();
                x manager = this$0.p();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
                // The filter fragment's own tag is used both for the container entry and for the
                // back stack name. This lets the back stack listener recognise it by type when it
                // is on top.
                transaction.e(R.id.cl_container, searchFilterFragment, searchFilterFragment.Q, 1);
                String tag = searchFilterFragment.Q;
                // Adds the filter screen to the back stack under its tag.
                if (!transaction.h) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                transaction.g = true;
                transaction.i = tag;
                // The transaction is committed only after the back stack flag and name are set, so
                // pressing back pops the filter screen and not the search screen.
                transaction.j();
                return;
            default:
                SearchFragment this$02 = this.this$0;
                int i2 = SearchFragment.START_PAGE;
                l2.h.y(this$02, "this$0");
                this$02.checkNetworkAndLoad();
                return;
        }
    }
}
