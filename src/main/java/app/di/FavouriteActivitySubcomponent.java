package app.di;

import com.we.teamcare.view.favourite.FavouriteActivity;
import dagger.android.AndroidInjector;

/**
 * ActivitySubcomponent of FavouriteActivity
 */
public final class FavouriteActivitySubcomponent implements AndroidInjector {
    /**
     * Only the injector is read from this component, and the activity argument is ignored.
     */
    public final MainComponent component;

    public FavouriteActivitySubcomponent(MainComponent component, FavouriteActivity activity) {
        this.component = component;
    }

    @Override
    public void inject(Object arg) {
        injectFavouriteActivity((FavouriteActivity) arg);
    }

    /**
     * Assigns just the injector. This activity gets no view model factory.
     */
    private FavouriteActivity injectFavouriteActivity(FavouriteActivity instance) {
        instance.injector = component.activityInjector();
        return instance;
    }
}
