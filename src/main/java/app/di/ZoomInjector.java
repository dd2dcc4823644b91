/*
 * Gives a ZoomActivity only the component's activity injector; no view-model factory is set.
 */
package app.di;

import com.we.teamcare.view.zoom.ZoomActivity;
import dagger.android.AndroidInjector;

public final class ZoomInjector implements AndroidInjector {
  public final MainComponent component;

  public ZoomInjector(MainComponent mainComponent, ZoomActivity zoomActivity) {
    this.component = mainComponent;
  }

    @Override
    public void inject(Object instance) {
        // An instance of any other type throws ClassCastException at this cast.
        ZoomActivity zoomActivity = (ZoomActivity) instance;
        zoomActivity.androidInjector = component.activityInjector();
    }
}
