/*
 * Returns a new ZoomInjector for each activity passed to create, bound to the stored
 * MainComponent; the injector's constructor takes no module argument.
 */
package app.di;

import core.Placeholder;
import com.we.teamcare.view.zoom.ZoomActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class ZoomInjectorFactory implements AndroidInjector.Factory {
  public final MainComponent component;

  public ZoomInjectorFactory(MainComponent mainComponent, Placeholder module) {
    this.component = mainComponent;
  }

    @Override
    public AndroidInjector create(Object instance) {
        ZoomActivity zoomActivity = (ZoomActivity) instance;
        // Null gets past the cast and is stopped here with a NullPointerException, before an
        // injector is built.
        Objects.requireNonNull(zoomActivity);
        return new ZoomInjector(component, zoomActivity);
    }
}
