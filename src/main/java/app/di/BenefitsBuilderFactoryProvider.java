/*
 * Each get call returns a new BenefitsBuilderFactory built from component.self with null as its
 * second argument, so nothing is cached.
 */
package app.di;

import javax.inject.Provider;

public class BenefitsBuilderFactoryProvider implements Provider<Object> {

    public final MainComponent component;


    public BenefitsBuilderFactoryProvider(MainComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new BenefitsBuilderFactory(component.self, null);
    }
}
