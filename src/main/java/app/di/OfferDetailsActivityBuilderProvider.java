/*
 * Supplies a new OfferDetailsActivityInjectorFactory on every get, built from the MainComponent
 * passed at construction; component.self is that same object.
 */
package app.di;

import javax.inject.Provider;

public class OfferDetailsActivityBuilderProvider implements Provider<Object> {
    public final MainComponent component;

    public OfferDetailsActivityBuilderProvider(MainComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new OfferDetailsActivityInjectorFactory(component.self);
    }
}
