/*
 * Injects a SurveysFragment with the component's activity injector and a view model factory that
 * covers SurveysViewModel. The provider for that view model is made once, in initialize, during
 * construction, so inject can be called at any point afterward and reuses it.
 */
package app.di;

import benefits.ViewModelSwitchingProvider;
import dagger.android.AndroidInjector;
import javax.inject.Provider;
import surveys.SurveysFragment;
import surveys.SurveysViewModel;
import com.google.common.collect.ImmutableMap;

/**
 * FragmentSubcomponent of SurveysFragment
 */
public final class DetailFragmentSubcomponent implements AndroidInjector {
    public final MainComponent component;

    public DetailFragmentSubcomponent(MainComponent component, SurveysFragment fragment) {
        this.component = component;
        initialize(fragment);
    }

    /**
     * This field is public and mutable, so a null here would make ImmutableMap.of throw
     * NullPointerException inside injectDetailFragment.
     */
    public Provider<SurveysViewModel> detailFragmentViewModelProvider;


    @SuppressWarnings("unchecked")
    private void initialize(SurveysFragment fragment) {
        // The fragment argument is unused, and 22 is passed as the third argument exactly as
        // written.
        detailFragmentViewModelProvider = new ViewModelSwitchingProvider(component.viewModelProviderE, component.tokenProvider, 22);

    }

    @Override
    public void inject(Object arg) {
        injectDetailFragment((SurveysFragment) arg);
    }

    /**
     * The fragment receives the same injector the component hands to activities.
     */
    private SurveysFragment injectDetailFragment(SurveysFragment instance) {
        instance.androidInjector = component.activityInjector();
        instance.viewModelFactory = ViewModelFactoryModule_FactoryFactory.factory(
                component.appModule, ImmutableMap.of(SurveysViewModel.class, detailFragmentViewModelProvider));
        return instance;
    }
}
