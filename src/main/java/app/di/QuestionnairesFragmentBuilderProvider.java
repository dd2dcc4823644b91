/*
 * Hands dependency injection a new QuestionnairesFragmentBuilderFactory on each get, built from
 * the held component's mainComponent field with null as the second argument.
 */
package app.di;

import javax.inject.Provider;

public class QuestionnairesFragmentBuilderProvider implements Provider<Object> {
    public final MainComponent mainComponent;

    public QuestionnairesFragmentBuilderProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        // Returns a new injector factory per call.
        return new QuestionnairesFragmentBuilderFactory(mainComponent.mainComponent, null);
    }
}
