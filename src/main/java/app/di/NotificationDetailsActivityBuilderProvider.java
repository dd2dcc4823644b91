/*
 * Constructs a new NotificationDetailsActivityInjectorFactory on each get call from the
 * mainComponent field of the held component, not from that component directly.
 */
package app.di;

import javax.inject.Provider;

public class NotificationDetailsActivityBuilderProvider implements Provider<Object> {
    public final MainComponent mainComponent;

    public NotificationDetailsActivityBuilderProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        return new NotificationDetailsActivityInjectorFactory(mainComponent.mainComponent);
    }
}
