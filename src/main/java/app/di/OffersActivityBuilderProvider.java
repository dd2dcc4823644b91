/*
 * Supplies a new OffersActivityInjectorFactory on every get, built from the MainComponent passed
 * at construction; component.self is that same object.
 */
package app.di;

import javax.inject.Provider;

public class OffersActivityBuilderProvider implements Provider<Object> {
    public final MainComponent component;

    public OffersActivityBuilderProvider(MainComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new OffersActivityInjectorFactory(component.self);
    }
}
