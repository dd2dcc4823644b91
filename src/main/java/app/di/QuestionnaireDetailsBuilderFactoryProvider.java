/*
 * Each get call returns a new QuestionnaireDetailsBuilderFactory made from component.self with
 * null as its second argument, so no instance is cached.
 */
package app.di;

import javax.inject.Provider;

public class QuestionnaireDetailsBuilderFactoryProvider implements Provider<Object> {

    public final MainComponent component;


    public QuestionnaireDetailsBuilderFactoryProvider(MainComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new QuestionnaireDetailsBuilderFactory(component.self, null);
    }
}
