/*
 * Builds a new VotingStatsInjector for each activity passed to create, all bound to the
 * MainComponent stored at construction and a null module.
 */
package app.di;

import core.Placeholder;
import com.we.teamcare.view.votingstats.VotingStatsActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class VotingStatsInjectorFactory implements AndroidInjector.Factory {
  public final MainComponent component;

  public VotingStatsInjectorFactory(MainComponent mainComponent, Placeholder module) {
    this.component = mainComponent;
  }

    @Override
    public AndroidInjector create(Object instance) {
        VotingStatsActivity votingStatsActivity = (VotingStatsActivity) instance;
        // A null activity gets past the cast but throws NullPointerException here, so create
        // returns no injector for it.
        Objects.requireNonNull(votingStatsActivity);
        return new VotingStatsInjector(component, votingStatsActivity, null);
    }
}
