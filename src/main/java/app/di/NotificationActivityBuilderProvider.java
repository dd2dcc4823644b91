/*
 * Hands out a new injector factory for the notification activity on every get call, built from the
 * component's mainComponent field.
 */
package app.di;

import javax.inject.Provider;

public class NotificationActivityBuilderProvider implements Provider<Object> {
    public final MainComponent mainComponent;

    public NotificationActivityBuilderProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        return new NotificationActivitySubcomponentBuilder(mainComponent.mainComponent);
    }
}
