/*
 * Gives back a new CreateRequestStep2ActivityInjectorFactory on each get call, built from the held
 * component's mainComponent field rather than from that component itself.
 */
package app.di;

import javax.inject.Provider;

public class CreateRequestStep2ActivityBuilderProvider implements Provider<Object> {
    public final MainComponent mainComponent;

    public CreateRequestStep2ActivityBuilderProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        return new CreateRequestStep2ActivityInjectorFactory(mainComponent.mainComponent);
    }
}
