/*
 * Returns a new EmpRequestsActivityInjectorFactory on every get call, built from the held
 * component's mainComponent field rather than from the component itself.
 */
package app.di;

import javax.inject.Provider;

public class EmpRequestsActivityBuilderProvider implements Provider<Object> {
    public final MainComponent mainComponent;

    public EmpRequestsActivityBuilderProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        return new EmpRequestsActivityInjectorFactory(mainComponent.mainComponent);
    }
}
