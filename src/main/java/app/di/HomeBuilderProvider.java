/*
 * Creates a new HomeInjectorFactory on each get call from the component's mainComponent field,
 * passing null as its second argument.
 */
package app.di;

import javax.inject.Provider;

public class HomeBuilderProvider implements Provider<Object> {
    public final MainComponent mainComponent;

    public HomeBuilderProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        return new HomeInjectorFactory(mainComponent.mainComponent, null);
    }
}
