/*
 * Each get call returns a new HospitalsInjectorFactory built from component.self with null as its
 * second argument, so nothing is cached.
 */
package app.di;

import javax.inject.Provider;

public class HospitalsInjectorFactoryProvider implements Provider<Object> {

    public final MainComponent component;


    public HospitalsInjectorFactoryProvider(MainComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new HospitalsInjectorFactory(component.self, null);
    }
}
