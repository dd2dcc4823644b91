/*
 * Creates a new VotingBuilderFactory on each get call from the held component's mainComponent
 * field, passing null as the second argument.
 */
package app.di;

import javax.inject.Provider;

public class VotingBuilderProvider implements Provider<Object> {
    public final MainComponent mainComponent;

    public VotingBuilderProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        return new VotingBuilderFactory(mainComponent.mainComponent, null);
    }
}
