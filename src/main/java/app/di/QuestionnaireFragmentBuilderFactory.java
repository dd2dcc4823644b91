/*
 * Turns a QuestionnaireFragment into a new QuestionnaireFragmentSubcomponent bound to the shared
 * MainComponent; the placeholder given to the constructor is not kept.
 */
package app.di;

import app.questionnaire.QuestionnaireFragment;
import core.Placeholder;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final  class QuestionnaireFragmentBuilderFactory implements AndroidInjector.Factory {
    public final MainComponent component;

    public QuestionnaireFragmentBuilderFactory(MainComponent component, Placeholder placeholder) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object fragment) {
        // A null argument fails here, and a non-QuestionnaireFragment fails on the cast with
        // ClassCastException.
        Objects.requireNonNull(fragment);
        return new QuestionnaireFragmentSubcomponent(component, (QuestionnaireFragment) fragment);
    }
}
