package app.di;

import app.favourite.FavouritesViewModel;
import benefits.ViewModelSwitchingProvider;
import com.google.common.collect.ImmutableMap;
import com.we.teamcare.view.favourite.FavouriteActivity;
import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * ActivitySubcomponent of FavouriteActivity
 */
public final class FavouriteActivitySubcomponent implements AndroidInjector {
    /**
     * The injector and the view model inputs are read from this component, and the activity
     * argument is ignored.
     */
    public final MainComponent component;
    public Provider<FavouritesViewModel> viewModelProvider;

    public FavouriteActivitySubcomponent(MainComponent component, FavouriteActivity activity) {
        this.component = component;
        // Selector 9 picks the view model. The argument order here is resultApi first, then
        // scheduler.
        this.viewModelProvider = new ViewModelSwitchingProvider(component.resultApiProvider, component.schedulerProviderProvider, 9);
    }

    @Override
    public void inject(Object arg) {
        injectFavouriteActivity((FavouriteActivity) arg);
    }

    /**
     * Assigns the injector and a view model factory that can make only FavouritesViewModel.
     */
    private FavouriteActivity injectFavouriteActivity(FavouriteActivity instance) {
        instance.androidInjector = component.activityInjector();
        // Each inject builds a new factory whose map has only this view model. Asking it for any
        // other class will not find an entry.
        instance.viewModelFactory = ViewModelFactoryModule_FactoryFactory.factory(component.appModule, ImmutableMap.of(FavouritesViewModel.class, viewModelProvider));
        return instance;
    }
}
