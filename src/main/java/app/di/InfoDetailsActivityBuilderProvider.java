/*
 * Supplies a new injector factory for the info details activity on every get call, built from the
 * component's mainComponent field.
 */
package app.di;

import javax.inject.Provider;

public class InfoDetailsActivityBuilderProvider implements Provider<Object> {
    public final MainComponent mainComponent;

    public InfoDetailsActivityBuilderProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        return new InfoDetailsActivitySubcomponentBuilder(mainComponent.mainComponent);
    }
}
