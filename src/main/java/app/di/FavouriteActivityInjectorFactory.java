/*
 * Creates a new FavouriteActivitySubcomponent from this factory's component each time an activity
 * is passed to create.
 */
package app.di;

import com.we.teamcare.view.favourite.FavouriteActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * ActivityInjector class of FavouriteActivity
 */
public final class FavouriteActivityInjectorFactory implements AndroidInjector.Factory {
    public final MainComponent component;
    @Override
    public AndroidInjector create(Object activity) {
        // Null throws NullPointerException here, and a non-FavouriteActivity object throws
        // ClassCastException at the cast below.
        Objects.requireNonNull(activity);
        return new FavouriteActivitySubcomponent(component, (FavouriteActivity) activity);
    }

    public FavouriteActivityInjectorFactory(MainComponent component) {
        this.component = component;
    }
}
