/*
 * Injects a SurveysActivity with only the component's activity injector. No view model factory is
 * assigned, and the activity passed to the constructor is neither stored nor read.
 */
package app.di;

import com.we.teamcare.view.surveyandquestionnaire.SurveysActivity;
import dagger.android.AndroidInjector;

/**
 * ActivitySubcomponent of SurveysActivity
 */
public final class SurveysSubcomponent implements AndroidInjector {
    public final MainComponent component;

    public SurveysSubcomponent(MainComponent component, SurveysActivity activity) {
        this.component = component;
    }

    @Override
    public void inject(Object arg) {
        // A wrong argument type fails this cast with ClassCastException before anything is
        // assigned.
        injectSurveysActivity((SurveysActivity) arg);
    }

    private SurveysActivity injectSurveysActivity(SurveysActivity instance) {
        instance.androidInjector = component.activityInjector();
        return instance;
    }
}
