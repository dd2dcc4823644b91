package app.di;

import javax.inject.Provider;

public class QuestionnaireFragmentBuilderProvider implements Provider<Object> {
    public final MainComponent mainComponent;

    public QuestionnaireFragmentBuilderProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        // A new injector factory is created per call from the main component
        return new QuestionnaireFragmentBuilderFactory(mainComponent.mainComponent, null);
    }
}
