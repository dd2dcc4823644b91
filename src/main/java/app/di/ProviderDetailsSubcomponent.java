package app.di;

import com.we.teamcare.view.providerdetails.ProviderDetailsActivity;
import dagger.android.AndroidInjector;

/**
 * ActivitySubcomponent of ProviderDetailsActivity
 */
public final class ProviderDetailsSubcomponent implements AndroidInjector {
    /**
     * Used only for its injector. The constructor's activity parameter is unused.
     */
    public final MainComponent component;

    public ProviderDetailsSubcomponent(MainComponent component, ProviderDetailsActivity activity) {
        this.component = component;
    }

    @Override
    public void inject(Object arg) {
        injectProviderDetailsActivity((ProviderDetailsActivity) arg);
    }

    /**
     * Injects only the injector field. No view model factory is provided for this activity.
     */
    private ProviderDetailsActivity injectProviderDetailsActivity(ProviderDetailsActivity instance) {
        instance.injector = component.activityInjector();
        return instance;
    }
}
