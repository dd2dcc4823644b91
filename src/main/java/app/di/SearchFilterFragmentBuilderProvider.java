/*
 * Each get call builds a fresh SearchFilterFragmentBuilderFactory from the held component's self
 * field, so nothing is cached between calls.
 */
package app.di;

import javax.inject.Provider;

public class SearchFilterFragmentBuilderProvider implements Provider<Object> {

    public final MainComponent component;


    public SearchFilterFragmentBuilderProvider(MainComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new SearchFilterFragmentBuilderFactory(component.self, null);
    }
}
