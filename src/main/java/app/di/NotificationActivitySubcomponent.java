/*
 * Injects the notification activity with the main component's activity injector and a view-model
 * factory that builds only NotificationViewModel. The provider behind that factory is created once
 * per subcomponent, in the constructor, and every inject call reuses it.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import notifications.NotificationViewModel;
import benefits.SwitchingProvider;
import com.google.common.collect.ImmutableMap;
import javax.inject.Provider;

public final class NotificationActivitySubcomponent implements dagger.android.AndroidInjector<com.we.teamcare.view.notification.NotificationActivity> {

    public final MainComponent mainComponent;

    public Provider<NotificationViewModel> viewModelProvider;

    public NotificationActivitySubcomponent(MainComponent mainComponent, com.we.teamcare.view.notification.NotificationActivity notificationActivity) {
        this.mainComponent = mainComponent;
        // Draws on the main component's result API and scheduler providers; the activity argument
        // is discarded.
        this.viewModelProvider = new SwitchingProvider<>(mainComponent.resultApiProvider,mainComponent.schedulerProvider, 12);
    }

    @Override
    public void inject(com.we.teamcare.view.notification.NotificationActivity arg0) {

        arg0.androidInjector = mainComponent.activityInjector();
        arg0.viewModelFactory=ViewModelFactoryModule_FactoryFactory.factory(mainComponent.appModule, ImmutableMap.of(NotificationViewModel.class, viewModelProvider));

        mainComponent.sessionProvider.get();


    }
}
