/*
 * Each get call returns a new SearchActivitySubcomponentBuilder holding component.self, so no
 * builder is reused across calls.
 */
package app.di;

import javax.inject.Provider;

public class SearchActivitySubcomponentBuilderProvider implements Provider<Object> {

    public final MainComponent component;


    public SearchActivitySubcomponentBuilderProvider(MainComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new SearchActivitySubcomponentBuilder(component.self);
    }
}
