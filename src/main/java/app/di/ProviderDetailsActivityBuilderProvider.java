/*
 * Each get call returns a new ProviderDetailsActivityInjectorFactory built from the held
 * component's mainComponent field rather than from the component itself.
 */
package app.di;

import javax.inject.Provider;

public class ProviderDetailsActivityBuilderProvider implements Provider<Object> {
    public final MainComponent mainComponent;

    public ProviderDetailsActivityBuilderProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        return new ProviderDetailsActivityInjectorFactory(mainComponent.mainComponent);
    }
}
