/*
 * Builds a new HomeInjector for each activity passed to create, all sharing the MainComponent
 * stored at construction.
 */
package app.di;

import core.Placeholder;
import com.we.teamcare.view.home.HomeActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class HomeInjectorFactory implements AndroidInjector.Factory {
  public final MainComponent component;

  public HomeInjectorFactory(MainComponent mainComponent, Placeholder module) {
    this.component = mainComponent;
  }

    @Override
    public AndroidInjector create(Object instance) {
        HomeActivity homeActivity = (HomeActivity) instance;
        // A null activity gets past the cast but throws NullPointerException here, before any
        // injector exists.
        Objects.requireNonNull(homeActivity);
        return new HomeInjector(component, homeActivity, null);
    }
}
