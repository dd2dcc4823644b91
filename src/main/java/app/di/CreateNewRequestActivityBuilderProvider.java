/*
 * Returns a fresh injector factory for the new-request activity on each get call, constructed from
 * the component's mainComponent field.
 */
package app.di;

import javax.inject.Provider;

public class CreateNewRequestActivityBuilderProvider implements Provider<Object> {
    public final MainComponent mainComponent;

    public CreateNewRequestActivityBuilderProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        return new CreateNewRequestActivitySubcomponentBuilder(mainComponent.mainComponent);
    }
}
