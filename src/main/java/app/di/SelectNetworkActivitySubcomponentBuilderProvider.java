/*
 * Each get call returns a new SelectNetworkActivitySubcomponentBuilder holding component.self, so
 * no builder is shared between calls.
 */
package app.di;

import javax.inject.Provider;

public class SelectNetworkActivitySubcomponentBuilderProvider implements Provider<Object> {

    public final MainComponent component;


    public SelectNetworkActivitySubcomponentBuilderProvider(MainComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new SelectNetworkActivitySubcomponentBuilder(component.self);
    }
}
