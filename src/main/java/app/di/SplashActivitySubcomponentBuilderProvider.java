/*
 * Each get call returns a new SplashActivitySubcomponentBuilder holding component.self, so no
 * builder is reused across calls.
 */
package app.di;

import javax.inject.Provider;

public class SplashActivitySubcomponentBuilderProvider implements Provider<Object> {

    public final MainComponent component;


    public SplashActivitySubcomponentBuilderProvider(MainComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new SplashActivitySubcomponentBuilder(component.self);
    }
}
