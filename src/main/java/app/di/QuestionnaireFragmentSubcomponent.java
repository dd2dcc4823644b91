/*
 * Injects a QuestionnaireFragment by setting only its androidInjector; the fragment given to the
 * constructor is not stored.
 */
package app.di;

import app.questionnaire.QuestionnaireFragment;
import dagger.android.AndroidInjector;

public final  class QuestionnaireFragmentSubcomponent implements AndroidInjector {
    public final MainComponent component;

    public QuestionnaireFragmentSubcomponent(MainComponent component, QuestionnaireFragment instance) {
        this.component = component;
    }

    /**
     * Each call installs a newly built dispatching injector from MainComponent, and any other type
     * fails the cast.
     */
    @Override
    public void inject(Object instance) {
        ((QuestionnaireFragment) instance).androidInjector = component.activityInjector();
    }
}
