/*
 * Returns a new injector factory for the medical main activity on each get call, built from the
 * component's mainComponent field.
 */
package app.di;

import javax.inject.Provider;

public class MedicalMainActivityBuilderProvider implements Provider<Object> {
    public final MainComponent mainComponent;

    public MedicalMainActivityBuilderProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        return new MedicalMainActivitySubcomponentBuilder(mainComponent.mainComponent);
    }
}
