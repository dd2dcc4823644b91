package app.di;

import inject.Provider;

public class QaBuilderProvider implements Provider<Object> {
    public final MainComponent mainComponent;

    public QaBuilderProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        // Returns a new injector factory per call.
        return new QaInjectorFactory(mainComponent.mainComponent);
    }
}
