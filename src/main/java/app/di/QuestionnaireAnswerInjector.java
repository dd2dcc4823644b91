/*
 * Gives a QuestionnaireAnswerFragment only the component's activity injector; unlike the
 * view-model screens, no factory field is set.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.questionnaire.QuestionnaireAnswerFragment;

public final class QuestionnaireAnswerInjector implements AndroidInjector {
  public final MainComponent component;

  public QuestionnaireAnswerInjector(MainComponent mainComponent, QuestionnaireAnswerFragment questionnaireAnswerFragment) {
    this.component = mainComponent;
  }

    @Override
    public void inject(Object instance) {
        // A non-QuestionnaireAnswerFragment instance throws ClassCastException at this cast.
        QuestionnaireAnswerFragment questionnaireAnswerFragment = (QuestionnaireAnswerFragment) instance;
        questionnaireAnswerFragment.androidInjector = component.activityInjector();
    }
}
