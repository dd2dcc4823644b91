/*
 * Each get call returns a new ViewModelHostSubcomponentBuilder holding component.self, so no
 * builder is reused across calls.
 */
package app.di;

import javax.inject.Provider;

public class ViewModelHostSubcomponentBuilderProvider implements Provider<Object> {

    public final MainComponent component;


    public ViewModelHostSubcomponentBuilderProvider(MainComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ViewModelHostSubcomponentBuilder(component.self);
    }
}
