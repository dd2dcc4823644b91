package app.di;

import javax.inject.Provider;

public class HomeFragmentBuilderProvider implements Provider<Object> {

    public final MainComponent component;


    public HomeFragmentBuilderProvider(MainComponent component) {
        this.component = component;
    }

    /**
     * Each call creates a new HomeFragmentBuilderFactory from component.self; nothing is cached.
     */
    @Override
    public Object get() {
        return new HomeFragmentBuilderFactory(component.self, null);
    }
}
