/*
 * Equips a SurveyDetailsActivity with the component's activity injector and a view model factory
 * covering only SurveyViewModel. initialize runs in the constructor and creates the one switching
 * provider, from viewModelProviderE, tokenProvider and 23, that later inject calls wrap in a
 * single-entry map.
 */
package app.di;

import benefits.ViewModelSwitchingProvider;
import com.we.teamcare.view.surveydetails.SurveyDetailsActivity;
import dagger.android.AndroidInjector;
import javax.inject.Provider;
import survey.SurveyViewModel;
import com.google.common.collect.ImmutableMap;

/**
 * ActivitySubcomponent of SurveyDetailsActivity
 */
public final class SurveyDetailsActivitySubcomponent implements AndroidInjector {
    public final MainComponent component;

    public SurveyDetailsActivitySubcomponent(MainComponent component, SurveyDetailsActivity activity) {
        this.component = component;
        initialize(activity);
    }

    /**
     * This field is public and not final, so a null here would make ImmutableMap.of throw
     * NullPointerException in injectSurveyDetailsActivity.
     */
    public Provider<SurveyViewModel> surveyDetailsActivityViewModelProvider;




    @SuppressWarnings("unchecked")
    private void initialize(SurveyDetailsActivity activity) {
        // The activity argument is ignored, and 23 is forwarded unchanged.
        surveyDetailsActivityViewModelProvider = new ViewModelSwitchingProvider(component.viewModelProviderE, component.tokenProvider, 23);
    }

    @Override
    public void inject(Object arg) {
        injectSurveyDetailsActivity((SurveyDetailsActivity) arg);
    }

    /**
     * The same provider object is reused on every call, while the map around it is rebuilt each
     * time.
     */
    private SurveyDetailsActivity injectSurveyDetailsActivity(SurveyDetailsActivity instance) {
        instance.androidInjector = component.activityInjector();
        instance.viewModelFactory = ViewModelFactoryModule_FactoryFactory.factory(
                component.appModule, ImmutableMap.of(SurveyViewModel.class, surveyDetailsActivityViewModelProvider));
        return instance;
    }
}
