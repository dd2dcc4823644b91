package app.di;

import app.favourite.FavouritesViewModel;
import benefits.ViewModelSwitchingProvider;
import com.google.common.collect.ImmutableMap;
import com.we.teamcare.view.favourite.FavouriteActivity;
import core.Placeholder;
import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * This injects FavouriteActivity. It gives the activity a view model factory that can make only
 * FavouritesViewModel.
 */
public final  class FavouriteActivitySubcomponent implements AndroidInjector {
    public final MainComponent component;
    public Provider<FavouritesViewModel> viewModelProvider;

    public FavouriteActivitySubcomponent(MainComponent component, FavouriteActivity instance, Placeholder placeholder) {
        this.component = component;
        // Selector 9 picks the view model. The argument order here is resultApi first, then
        // scheduler.
        this.viewModelProvider = new ViewModelSwitchingProvider(component.resultApiProvider, component.schedulerProviderProvider, 9);
    }

    @Override
    public void inject(Object instance) {
        FavouriteActivity activity = (FavouriteActivity) instance;
        activity.androidInjector = component.activityInjector();
        // Each inject builds a new factory whose map has only this view model. Asking it for any
        // other class will not find an entry.
        activity.viewModelFactory = ViewModelFactoryModule.provideViewModelFactory(component.appModule, ImmutableMap.of(FavouritesViewModel.class, viewModelProvider));
    }
}
