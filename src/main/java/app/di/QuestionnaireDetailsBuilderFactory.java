/*
 * Creates the injector for a QuestionnaireDetailsActivity. create checks the argument, casts it
 * and passes it with the shared MainComponent to a new QuestionnaireDetailsSubcomponent; the
 * constructor's placeholder is not kept.
 */
package app.di;

import com.we.teamcare.view.questionnairedetails.QuestionnaireDetailsActivity;

import core.Placeholder;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final  class QuestionnaireDetailsBuilderFactory implements AndroidInjector.Factory {
    public final MainComponent component;

    public QuestionnaireDetailsBuilderFactory(MainComponent component, Placeholder placeholder) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object activity) {
        // A null argument fails here with NullPointerException, and an object of another type
        // fails on the cast below with ClassCastException.
        Objects.requireNonNull(activity);
        return new QuestionnaireDetailsSubcomponent(component, (QuestionnaireDetailsActivity) activity, null);
    }
}
