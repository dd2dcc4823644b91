/*
 * Each get call returns a new CandidateInjectorFactory built from component.self with null as its
 * second argument, so nothing is cached.
 */
package app.di;

import javax.inject.Provider;

public class CandidateInjectorFactoryProvider implements Provider<Object> {

    public final MainComponent component;


    public CandidateInjectorFactoryProvider(MainComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new CandidateInjectorFactory(component.self, null);
    }
}
