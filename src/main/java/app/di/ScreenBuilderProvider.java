package app.di;

import inject.Provider;

public class ScreenBuilderProvider implements Provider<Object> {
    public final MainComponent mainComponent;

    public ScreenBuilderProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        // A new injector factory is created per call from the main component's mainComponent
        // field.
        return new ScreenInjectorFactory(mainComponent.mainComponent);
    }
}
