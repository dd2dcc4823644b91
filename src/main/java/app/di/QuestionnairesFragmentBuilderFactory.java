/*
 * Turns a QuestionnairesFragment into a new QuestionnaireInjector bound to the shared
 * MainComponent, passing null as its third argument; the constructor's placeholder is not kept.
 */
package app.di;

import core.Placeholder;
import dagger.android.AndroidInjector;
import questionnaire.ui.QuestionnairesFragment;

import java.util.Objects;

public final  class QuestionnairesFragmentBuilderFactory implements AndroidInjector.Factory {
    public final MainComponent component;

    public QuestionnairesFragmentBuilderFactory(MainComponent component, Placeholder placeholder) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object fragment) {
        // A null argument fails here, and an object of another type fails on the cast with
        // ClassCastException.
        Objects.requireNonNull(fragment);
        return new QuestionnaireInjector(component, (QuestionnairesFragment) fragment, null);
    }


}
