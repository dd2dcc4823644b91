/*
 * Fills a QuestionnairesFragment with the component's activity injector and a view-model factory.
 * The factory is built from the app module and a one-entry map tying QuestionnaireViewModel.class
 * to a SwitchingProvider. The provider is created once in the constructor from the component's
 * result-API and token providers, so each inject call on this injector reuses it.
 */
package app.di;

import core.Placeholder;
import dagger.android.AndroidInjector;
import javax.inject.Provider;
import questionnaire.ui.QuestionnairesFragment;
import questionnaire.ui.QuestionnaireViewModel;
import benefits.SwitchingProvider;
import com.google.common.collect.ImmutableMap;

public final class QuestionnaireInjector implements AndroidInjector {
  public final MainComponent component;
  public Provider<QuestionnaireViewModel> viewModelProvider;

  public QuestionnaireInjector(MainComponent mainComponent, QuestionnairesFragment questionnaireFragment, Placeholder module) {
    this.component = mainComponent;

    this.viewModelProvider = new SwitchingProvider(mainComponent.resultApiProvider, mainComponent.tokenProvider, 21);
  }

    @Override
    public void inject(Object instance) {
        // Anything other than a QuestionnairesFragment throws ClassCastException at this cast.
        QuestionnairesFragment questionnaireFragment = (QuestionnairesFragment) instance;
        questionnaireFragment.androidInjector = component.activityInjector();
        questionnaireFragment.viewModelFactory = ViewModelFactoryModule_FactoryFactory.factory(
      component.appModule, ImmutableMap.of(QuestionnaireViewModel.class, this.viewModelProvider));
    }
}
