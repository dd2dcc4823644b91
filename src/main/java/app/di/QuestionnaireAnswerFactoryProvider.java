/*
 * Each get call returns a new QuestionnaireAnswerInjectorFactory built from the component's self
 * reference and a null module, never a cached instance.
 */
package app.di;

import javax.inject.Provider;

public class QuestionnaireAnswerFactoryProvider implements Provider<Object> {
  public final MainComponent component;

  public QuestionnaireAnswerFactoryProvider(MainComponent mainComponent) {
    this.component = mainComponent;
  }

  @Override
  public Object get() {
    return new QuestionnaireAnswerInjectorFactory(component.self, null);
  }
}
