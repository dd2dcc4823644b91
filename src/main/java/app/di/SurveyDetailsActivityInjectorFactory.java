/*
 * Builds a new SurveyDetailsActivitySubcomponent for every SurveyDetailsActivity passed to create,
 * passing along this factory's MainComponent.
 */
package app.di;

import com.we.teamcare.view.surveydetails.SurveyDetailsActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * ActivityInjector class of SurveyDetailsActivity
 */
public final class SurveyDetailsActivityInjectorFactory implements AndroidInjector.Factory {
    public final MainComponent component;
    @Override
    public AndroidInjector create(Object activity) {
        // A null argument throws NullPointerException here, and an object of the wrong class
        // throws ClassCastException at the cast.
        Objects.requireNonNull(activity);
        return new SurveyDetailsActivitySubcomponent(component, (SurveyDetailsActivity) activity);
    }

    public SurveyDetailsActivityInjectorFactory(MainComponent component) {
        this.component = component;
    }
}
