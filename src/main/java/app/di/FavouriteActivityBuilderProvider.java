/*
 * Each get call creates a new FavouriteActivityInjectorFactory from the held component's
 * mainComponent field, not from the component directly.
 */
package app.di;

import javax.inject.Provider;

public class FavouriteActivityBuilderProvider implements Provider<Object> {
    public final MainComponent mainComponent;

    public FavouriteActivityBuilderProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        return new FavouriteActivityInjectorFactory(mainComponent.mainComponent);
    }
}
