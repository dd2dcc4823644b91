/*
 * Gives a HospitalsActivity only the component's activity injector; no view-model factory is
 * assigned.
 */
package app.di;

import com.we.teamcare.view.hospitals.HospitalsActivity;
import dagger.android.AndroidInjector;

public final class HospitalsInjector implements AndroidInjector {
  public final MainComponent component;

  public HospitalsInjector(MainComponent mainComponent, HospitalsActivity hospitalsActivity) {
    this.component = mainComponent;
  }

    @Override
    public void inject(Object instance) {
        // An instance of any other type throws ClassCastException at this cast.
        HospitalsActivity hospitalsActivity = (HospitalsActivity) instance;
        hospitalsActivity.androidInjector = component.activityInjector();
    }
}
