/*
 * Turns a VotingDetailsActivity into a new VotingDetailsInjector bound to the shared
 * MainComponent, passing null as its third argument; the constructor's placeholder is not kept.
 */
package app.di;

import com.we.teamcare.view.votingdetails.VotingDetailsActivity;

import core.Placeholder;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final  class VotingDetailsBuilderFactory implements AndroidInjector.Factory {
    public final MainComponent component;

    public VotingDetailsBuilderFactory(MainComponent component, Placeholder placeholder) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object activity) {
        // A null argument fails here, and an object of another type fails on the cast with
        // ClassCastException.
        Objects.requireNonNull(activity);
        return new VotingDetailsInjector(component, (VotingDetailsActivity) activity, null);
    }

}
