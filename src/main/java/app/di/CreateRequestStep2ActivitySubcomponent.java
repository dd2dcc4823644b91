/*
 * Fills in a CreateRequestStep2Activity's injector and view model factory. The constructor runs
 * initialize, which builds one ViewModelSwitchingProvider from the component's viewModelProviderE
 * and tokenProvider. Every later inject call reuses that provider and wraps it in a single-entry
 * map that goes to ViewModelFactoryModule_FactoryFactory.
 */
package app.di;

import benefits.ViewModelSwitchingProvider;
import com.we.teamcare.view.createNewRequest.CreateRequestStep2Activity;
import createrequest.CreateRequestStep2ViewModel;
import dagger.android.AndroidInjector;
import javax.inject.Provider;
import com.google.common.collect.ImmutableMap;

/**
 * ActivitySubcomponent of CreateRequestStep2Activity
 */
public final class CreateRequestStep2ActivitySubcomponent implements AndroidInjector {
    public final MainComponent component;

    public CreateRequestStep2ActivitySubcomponent(MainComponent component, CreateRequestStep2Activity activity) {
        this.component = component;
        initialize(activity);
    }

    /**
     * This field is public and not final, so setting it to null would make ImmutableMap.of throw
     * NullPointerException during injection.
     */
    public Provider<CreateRequestStep2ViewModel> createRequestStep2ViewModelProvider;



    @SuppressWarnings("unchecked")
    private void initialize(CreateRequestStep2Activity activity) {
        // The activity parameter is not read, and the literal 6 goes to the switching provider
        // unchanged.
        createRequestStep2ViewModelProvider = new ViewModelSwitchingProvider(component.viewModelProviderE, component.tokenProvider, 6);
        }

    @Override
    public void inject(Object arg) {
        injectCreateRequestStep2Activity((CreateRequestStep2Activity) arg);
    }

    /**
     * The map is rebuilt on every call, while the provider inside it stays the one made in the
     * constructor.
     */
    private CreateRequestStep2Activity injectCreateRequestStep2Activity(CreateRequestStep2Activity instance) {
        instance.androidInjector = component.activityInjector();
        instance.viewModelFactory = ViewModelFactoryModule_FactoryFactory.factory(
                component.appModule, ImmutableMap.of(CreateRequestStep2ViewModel.class, createRequestStep2ViewModelProvider));
        return instance;
    }
}
