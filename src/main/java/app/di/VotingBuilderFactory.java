/*
 * Creates the injector for a VotingActivity by checking and casting the argument and passing it
 * with the shared MainComponent to a new VotingSubcomponent.
 */
package app.di;

import com.we.teamcare.view.voting.VotingActivity;

import core.Placeholder;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final  class VotingBuilderFactory implements AndroidInjector.Factory {
    public final MainComponent component;

    public VotingBuilderFactory(MainComponent component, Placeholder placeholder) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object activity) {
        // A null argument fails here with NullPointerException, and an object of another type
        // fails on the cast below with ClassCastException.
        Objects.requireNonNull(activity);
        return new VotingSubcomponent(component, (VotingActivity) activity, null);
    }



}
