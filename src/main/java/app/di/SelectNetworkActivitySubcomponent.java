/*
 * Injects the network selection activity with the main component's activity injector only. No
 * view-model factory is set, and the constructor's activity argument is unused.
 */
package app.di;

public final class SelectNetworkActivitySubcomponent implements dagger.android.AndroidInjector<com.we.teamcare.view.selectNetwork.SelectNetworkActivity> {

    public final MainComponent mainComponent;

    public SelectNetworkActivitySubcomponent(MainComponent mainComponent, com.we.teamcare.view.selectNetwork.SelectNetworkActivity selectNetworkActivity) {
        this.mainComponent = mainComponent;
    }

    @Override
    public void inject(com.we.teamcare.view.selectNetwork.SelectNetworkActivity arg0) {

        arg0.androidInjector = mainComponent.activityInjector();

    }
}
