/*
 * Gives a SurveyQuestionFragment only its androidInjector from the component. No view model
 * factory is set, and the fragment passed to the constructor is not kept.
 */
package app.di;

import dagger.android.AndroidInjector;
import survey.SurveyQuestionFragment;

/**
 * FragmentSubcomponent of SurveyQuestionFragment
 */
public final class OfferItemSubcomponent implements AndroidInjector {
    public final MainComponent component;

    public OfferItemSubcomponent(MainComponent component, SurveyQuestionFragment fragment) {
        this.component = component;

    }

    @Override
    public void inject(Object arg) {
        injectOfferItem(arg);
    }

    /**
     * The cast happens inside this method rather than in inject, so a wrong argument type fails
     * here with ClassCastException.
     */
    private SurveyQuestionFragment injectOfferItem(Object instance) {
        ((SurveyQuestionFragment) instance).androidInjector = component.activityInjector();

        return (SurveyQuestionFragment) instance;
    }
}
