/*
 * Returns a new HospitalsInjector for each activity passed to create, bound to the stored
 * MainComponent; the injector's constructor takes no module argument.
 */
package app.di;

import core.Placeholder;
import com.we.teamcare.view.hospitals.HospitalsActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class HospitalsInjectorFactory implements AndroidInjector.Factory {
  public final MainComponent component;

  public HospitalsInjectorFactory(MainComponent mainComponent, Placeholder module) {
    this.component = mainComponent;
  }

    @Override
    public AndroidInjector create(Object instance) {
        HospitalsActivity hospitalsActivity = (HospitalsActivity) instance;
        // Null gets past the cast and is stopped here with a NullPointerException, so create never
        // returns an injector for it.
        Objects.requireNonNull(hospitalsActivity);
        return new HospitalsInjector(component, hospitalsActivity);
    }
}
