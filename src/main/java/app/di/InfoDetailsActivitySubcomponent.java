/*
 * Injects the info details activity with the main component's activity injector only. No
 * view-model factory or other field is set, and the activity passed to the constructor is not
 * kept.
 */
package app.di;

public final class InfoDetailsActivitySubcomponent implements dagger.android.AndroidInjector<com.we.teamcare.view.infodetails.InfoDetailsActivity> {

    public final MainComponent mainComponent;

    public InfoDetailsActivitySubcomponent(MainComponent mainComponent, com.we.teamcare.view.infodetails.InfoDetailsActivity infoDetailsActivity) {
        this.mainComponent = mainComponent;
    }

    @Override
    public void inject(com.we.teamcare.view.infodetails.InfoDetailsActivity arg0) {

        arg0.androidInjector = mainComponent.activityInjector();

    }
}
