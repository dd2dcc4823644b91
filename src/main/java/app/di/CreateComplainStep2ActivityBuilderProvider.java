/*
 * Each get call yields a new injector factory for the second create-complaint step, built from the
 * component's mainComponent field.
 */
package app.di;

import javax.inject.Provider;

public class CreateComplainStep2ActivityBuilderProvider implements Provider<Object> {
    public final MainComponent mainComponent;

    public CreateComplainStep2ActivityBuilderProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        return new CreateComplainStep2ActivitySubcomponentBuilder(mainComponent.mainComponent);
    }
}
