/*
 * Injects the medical main activity with the main component's activity injector and with a session
 * object from the main component's session provider. No view-model factory is involved, and the
 * constructor's activity argument is unused.
 */
package app.di;

public final class MedicalMainActivitySubcomponent implements dagger.android.AndroidInjector<com.we.teamcare.view.medicalMain.MedicalMainActivity> {

    public final MainComponent mainComponent;

    public MedicalMainActivitySubcomponent(MainComponent mainComponent, com.we.teamcare.view.medicalMain.MedicalMainActivity medicalMainActivity) {
        this.mainComponent = mainComponent;
    }

    @Override
    public void inject(com.we.teamcare.view.medicalMain.MedicalMainActivity arg0) {

        arg0.androidInjector = mainComponent.activityInjector();

        arg0.mAuthPrefs=mainComponent.sessionProvider.get();
    }
}
