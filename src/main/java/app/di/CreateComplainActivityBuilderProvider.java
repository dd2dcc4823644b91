/*
 * Produces a new injector factory for the create-complaint activity whenever get is called, built
 * from the component's mainComponent field.
 */
package app.di;

import javax.inject.Provider;

public class CreateComplainActivityBuilderProvider implements Provider<Object> {
    public final MainComponent mainComponent;

    public CreateComplainActivityBuilderProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        return new CreateComplainActivitySubcomponentBuilder(mainComponent.mainComponent);
    }
}
