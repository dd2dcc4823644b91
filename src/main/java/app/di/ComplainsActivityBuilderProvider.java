/*
 * Hands out a fresh injector factory for the complaints list activity on every get call, built
 * from the component's own mainComponent field.
 */
package app.di;

import javax.inject.Provider;

public class ComplainsActivityBuilderProvider implements Provider<Object> {
    public final MainComponent mainComponent;

    public ComplainsActivityBuilderProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        return new ComplainsActivitySubcomponentBuilder(mainComponent.mainComponent);
    }
}
