/*
 * Creates one new QuestionnaireAnswerInjector for each fragment passed to create, tied to the
 * MainComponent kept since construction.
 */
package app.di;

import core.Placeholder;
import dagger.android.AndroidInjector;
import app.questionnaire.QuestionnaireAnswerFragment;

import java.util.Objects;

public final class QuestionnaireAnswerInjectorFactory implements AndroidInjector.Factory {
  public final MainComponent component;

  public QuestionnaireAnswerInjectorFactory(MainComponent mainComponent, Placeholder module) {
    this.component = mainComponent;
  }

    @Override
    public AndroidInjector create(Object instance) {
        QuestionnaireAnswerFragment questionnaireAnswerFragment = (QuestionnaireAnswerFragment) instance;
        // A null fragment gets past the cast but throws NullPointerException here, so no injector
        // is returned for it.
        Objects.requireNonNull(questionnaireAnswerFragment);
        return new QuestionnaireAnswerInjector(component, questionnaireAnswerFragment);
    }
}
