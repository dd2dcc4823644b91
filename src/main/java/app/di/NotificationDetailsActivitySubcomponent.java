/*
 * Injects a NotificationDetailsActivity with the component's activity injector and a view model
 * factory backed by one ViewModelSwitchingProvider. The constructor runs initialize, which builds
 * that provider from viewModelProviderE, tokenProvider and 12. Each inject call then reads the
 * stored provider, so the same provider object serves every injection through this subcomponent.
 */
package app.di;

import benefits.ViewModelSwitchingProvider;
import com.we.teamcare.view.notificationDetails.NotificationDetailsActivity;
import dagger.android.AndroidInjector;
import javax.inject.Provider;
import notifications.NotificationViewModel;
import com.google.common.collect.ImmutableMap;

/**
 * ActivitySubcomponent of NotificationDetailsActivity
 */
public final class NotificationDetailsActivitySubcomponent implements AndroidInjector {
    public final MainComponent component;

    public NotificationDetailsActivitySubcomponent(MainComponent component, NotificationDetailsActivity activity) {
        this.component = component;
        initialize(activity);
    }

    /**
     * This field is public and mutable, so replacing it with null would make ImmutableMap.of throw
     * NullPointerException when the activity is injected.
     */
    public Provider<NotificationViewModel> notificationDetailsNotificationDetailsViewModelProvider;

    @SuppressWarnings("unchecked")
    private void initialize(NotificationDetailsActivity activity) {
        // The activity argument is not read, and the number 12 is passed on as given.
        notificationDetailsNotificationDetailsViewModelProvider = new ViewModelSwitchingProvider(component.viewModelProviderE, component.tokenProvider, 12);
    }

    @Override
    public void inject(Object arg) {
        // A non-NotificationDetailsActivity argument fails this cast before either field on the
        // target is written.
        injectNotificationDetailsActivity((NotificationDetailsActivity) arg);
    }

    private NotificationDetailsActivity injectNotificationDetailsActivity(NotificationDetailsActivity instance) {
        instance.androidInjector = component.activityInjector();
        // A single-entry map binds only NotificationViewModel to its provider. Requests for
        // other view models are not covered by this map.
        instance.viewModelFactory = ViewModelFactoryModule_FactoryFactory.factory(
                component.appModule, ImmutableMap.of(NotificationViewModel.class, notificationDetailsNotificationDetailsViewModelProvider));
        return instance;
    }
}
