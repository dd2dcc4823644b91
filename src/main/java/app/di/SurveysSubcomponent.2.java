package app.di;

import com.we.teamcare.view.surveyandquestionnaire.SurveysActivity;

import dagger.android.AndroidInjector;

/**
 * This injector for SurveysActivity only sets the activity's dispatching injector; it gives no
 * view model factory.
 */
public final  class SurveysSubcomponent implements AndroidInjector {
    public final MainComponent component;

    public SurveysSubcomponent(MainComponent component, SurveysActivity instance) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        ((SurveysActivity) instance).androidInjector = component.activityInjector();
    }
}
