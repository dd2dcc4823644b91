/*
 * Hands dependency injection a RequestRespondingInjectorFactory. get builds one from the held
 * component's mainComponent field, with null as its second argument.
 */
package app.di;

import javax.inject.Provider;

public class RequestRespondingFragmentBuilderProvider implements Provider<Object> {
    public final MainComponent mainComponent;

    public RequestRespondingFragmentBuilderProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        // Returns a new injector factory on every call.
        return new RequestRespondingInjectorFactory(mainComponent.mainComponent, null);
    }
}
