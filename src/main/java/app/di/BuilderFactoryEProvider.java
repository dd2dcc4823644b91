package app.di;

import inject.Provider;

public class BuilderFactoryEProvider implements Provider<Object> {

    public final MainComponent component;


    public BuilderFactoryEProvider(MainComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Creates a new BuilderFactoryE from component.self each time get is called.
        return new BuilderFactoryE(component.self);
    }
}
