/*
 * Produces a new SurveysSubcomponent for each SurveysActivity given to create, all sharing this
 * factory's MainComponent.
 */
package app.di;

import com.we.teamcare.view.surveyandquestionnaire.SurveysActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * ActivityInjector class of SurveysActivity
 */
public final class SurveysActivityInjectorFactory implements AndroidInjector.Factory {
    public final MainComponent component;
    @Override
    public AndroidInjector create(Object activity) {
        // Null throws NullPointerException before construction, and a non-SurveysActivity object
        // throws ClassCastException at the cast.
        Objects.requireNonNull(activity);
        return new SurveysSubcomponent(component, (SurveysActivity) activity);
    }

    public SurveysActivityInjectorFactory(MainComponent component) {
        this.component = component;
    }
}
