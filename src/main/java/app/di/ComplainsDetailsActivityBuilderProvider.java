/*
 * Returns a new injector factory for the complaint details activity on each get call, constructed
 * from the component's mainComponent field.
 */
package app.di;

import javax.inject.Provider;

public class ComplainsDetailsActivityBuilderProvider implements Provider<Object> {
    public final MainComponent mainComponent;

    public ComplainsDetailsActivityBuilderProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        return new ComplainsDetailsActivitySubcomponentBuilder(mainComponent.mainComponent);
    }
}
