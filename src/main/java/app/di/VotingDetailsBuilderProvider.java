/*
 * Creates a new VotingDetailsBuilderFactory on every get call from the held component's
 * mainComponent field, with null as its second argument.
 */
package app.di;

import javax.inject.Provider;

public class VotingDetailsBuilderProvider implements Provider<Object> {
    public final MainComponent mainComponent;

    public VotingDetailsBuilderProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        return new VotingDetailsBuilderFactory(mainComponent.mainComponent, null);
    }
}
