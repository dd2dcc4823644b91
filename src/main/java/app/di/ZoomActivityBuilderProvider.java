/*
 * Supplies a new ZoomInjectorFactory on every get, built from the MainComponent passed at
 * construction with null as its second argument.
 */
package app.di;

import javax.inject.Provider;

public class ZoomActivityBuilderProvider implements Provider<Object> {
    public final MainComponent component;

    public ZoomActivityBuilderProvider(MainComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ZoomInjectorFactory(component.self, null);
    }
}
