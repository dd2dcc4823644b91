/*
 * Creates a medical main subcomponent for each activity passed to create, always linked to the
 * main component captured at construction.
 */
package app.di;

import java.util.Objects;

public final class MedicalMainActivitySubcomponentBuilder implements dagger.android.AndroidInjector.Factory<com.we.teamcare.view.medicalMain.MedicalMainActivity> {

    public final MainComponent mainComponent;

    public MedicalMainActivitySubcomponentBuilder(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public dagger.android.AndroidInjector<com.we.teamcare.view.medicalMain.MedicalMainActivity> create(com.we.teamcare.view.medicalMain.MedicalMainActivity host) {
        // A null activity throws NullPointerException before any subcomponent is made.
        Objects.requireNonNull(host);
        return new MedicalMainActivitySubcomponent(mainComponent, host);
    }
}
