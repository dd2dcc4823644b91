/*
 * Each get call returns a new DetailFragmentInjectorFactory bound to component.self, so nothing is
 * cached.
 */
package app.di;

import javax.inject.Provider;

public class DetailFragmentInjectorFactoryProvider implements Provider<Object> {

    public final MainComponent component;


    public DetailFragmentInjectorFactoryProvider(MainComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new DetailFragmentInjectorFactory(component.self);
    }
}
