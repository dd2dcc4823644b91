/*
 * Each get call constructs a new DetailsOfRequestActivityInjectorFactory from the mainComponent
 * field of the held component, not from the component directly.
 */
package app.di;

import javax.inject.Provider;

public class DetailsOfRequestActivityBuilderProvider implements Provider<Object> {
    public final MainComponent mainComponent;

    public DetailsOfRequestActivityBuilderProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        return new DetailsOfRequestActivityInjectorFactory(mainComponent.mainComponent);
    }
}
