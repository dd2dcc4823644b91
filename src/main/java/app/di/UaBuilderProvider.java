package app.di;

import inject.Provider;

public class UaBuilderProvider implements Provider<Object> {
    public final MainComponent mainComponent;

    public UaBuilderProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        // Returns a new injector factory on every call.
        return new UaInjectorFactory(mainComponent.mainComponent);
    }
}
