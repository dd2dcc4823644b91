/*
 * Injects a QuestionnaireDetailsActivity. The constructor builds one view-model provider from the
 * component's result API and scheduler bindings, and inject writes a dispatching injector and a
 * view-model factory around that provider into the activity.
 */
package app.di;

import com.google.common.collect.ImmutableMap;
import com.we.teamcare.view.questionnairedetails.QuestionnaireDetailsActivity;

import app.questionnaire.QuestionnaireViewModel;
import benefits.ViewModelSwitchingProvider;
import core.Placeholder;
import dagger.android.AndroidInjector;

import javax.inject.Provider;

public final  class QuestionnaireDetailsSubcomponent implements AndroidInjector {
    public final MainComponent component;
    public Provider<QuestionnaireViewModel> viewModelProvider;

    public QuestionnaireDetailsSubcomponent(MainComponent component, QuestionnaireDetailsActivity instance, Placeholder placeholder) {
        this.component = component;
        // The activity is not stored, and the trailing integer here is 16 where the benefits
        // screen uses 0. The provider is created once and reused by every inject on this
        // subcomponent.
        this.viewModelProvider = new ViewModelSwitchingProvider(component.resultApiProvider, component.schedulerProviderProvider,16);
    }

    @Override
    public void inject(Object instance) {
        QuestionnaireDetailsActivity activity = (QuestionnaireDetailsActivity) instance;
        // A fresh dispatching injector is built for each inject call.
        activity.androidInjector = component.activityInjector();
        // The single-entry map pairs QuestionnaireViewModel.class with the provider above, and the
        // component's appModule is passed along with it.
        activity.viewModelFactory = ViewModelFactoryModule_FactoryFactory.factory(component.appModule, ImmutableMap.of(QuestionnaireViewModel.class, viewModelProvider));
    }
}
