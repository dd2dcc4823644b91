/*
 * Each get call returns a new SurveyDetailsActivityInjectorFactory bound to component.self, so no
 * factory is reused.
 */
package app.di;

import javax.inject.Provider;

public class SurveyDetailsActivityInjectorFactoryProvider implements Provider<Object> {

    public final MainComponent component;


    public SurveyDetailsActivityInjectorFactoryProvider(MainComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new SurveyDetailsActivityInjectorFactory(component.self);
    }
}
