package app.di;

import inject.Provider;

public class BuilderFactoryBProvider implements Provider<Object> {

    public final MainComponent component;


    public BuilderFactoryBProvider(MainComponent component) {
        this.component = component;
    }

    /**
     * Each call creates a new BuilderFactoryB from component.self; nothing is cached.
     */
    @Override
    public Object get() {
        return new BuilderFactoryB(component.self);
    }
}
