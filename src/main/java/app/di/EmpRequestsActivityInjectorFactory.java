/*
 * Produces a fresh EmpRequestsActivitySubcomponent for every EmpRequestsActivity handed to create,
 * all of them sharing this factory's component.
 */
package app.di;

import com.we.teamcare.view.employeeRequests.EmpRequestsActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * ActivityInjector class of EmpRequestsActivity
 */
public final class EmpRequestsActivityInjectorFactory implements AndroidInjector.Factory {
    public final MainComponent component;
    @Override
    public AndroidInjector create(Object activity) {
        // Null fails with NullPointerException before any subcomponent is built, and a wrong type
        // fails at the cast.
        Objects.requireNonNull(activity);
        return new EmpRequestsActivitySubcomponent(component, (EmpRequestsActivity) activity);
    }

    public EmpRequestsActivityInjectorFactory(MainComponent component) {
        this.component = component;
    }
}
