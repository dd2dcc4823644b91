/*
 * Supplies a new VotingStatsInjectorFactory on every get, built from the MainComponent passed at
 * construction with null as its second argument.
 */
package app.di;

import javax.inject.Provider;

public class VotingStatsActivityBuilderProvider implements Provider<Object> {
    public final MainComponent component;

    public VotingStatsActivityBuilderProvider(MainComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new VotingStatsInjectorFactory(component.self, null);
    }
}
