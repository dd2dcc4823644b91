/*
 * Returns a new SurveysActivityInjectorFactory on each get call, built from the held component's
 * mainComponent field rather than from the component itself.
 */
package app.di;

import javax.inject.Provider;

public class SurveysActivityBuilderProvider implements Provider<Object> {
    public final MainComponent mainComponent;

    public SurveysActivityBuilderProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        return new SurveysActivityInjectorFactory(mainComponent.mainComponent);
    }
}
