/*
 * Gives an EmpRequestsActivity its injector and a view model factory for
 * EmployeeRequestsViewModel. initialize runs inside the constructor and creates the one switching
 * provider, from viewModelProviderE, tokenProvider and 8, that every inject call wraps in a
 * single-entry map.
 */
package app.di;

import benefits.ViewModelSwitchingProvider;
import com.we.teamcare.view.employeeRequests.EmpRequestsActivity;
import dagger.android.AndroidInjector;
import requests.EmployeeRequestsViewModel;
import javax.inject.Provider;
import com.google.common.collect.ImmutableMap;

/**
 * ActivitySubcomponent of EmpRequestsActivity
 */
public final class EmpRequestsActivitySubcomponent implements AndroidInjector {
    public final MainComponent component;

    public EmpRequestsActivitySubcomponent(MainComponent component, EmpRequestsActivity activity) {
        this.component = component;
        initialize(activity);
    }

    /**
     * This field is public and not final, so a null assigned here would make ImmutableMap.of throw
     * during injection.
     */
    public Provider<EmployeeRequestsViewModel> employeeRequestsViewModelProvider;

    @SuppressWarnings("unchecked")
    private void initialize(EmpRequestsActivity activity) {
        // The activity parameter is ignored, so the provider depends only on component fields.
        employeeRequestsViewModelProvider = new ViewModelSwitchingProvider(component.viewModelProviderE
         ,   component.tokenProvider,8);

     }

    @Override
    public void inject(Object arg) {
        injectEmpRequestsActivity((EmpRequestsActivity) arg);
    }

    /**
     * The injector comes first and the factory second, and both values come from the component or
     * from this subcomponent.
     */
    private EmpRequestsActivity injectEmpRequestsActivity(EmpRequestsActivity instance) {
        instance.androidInjector = component.activityInjector();
        instance.viewModelFactory =
                ViewModelFactoryModule_FactoryFactory.factory(
                        component.appModule, ImmutableMap.of(EmployeeRequestsViewModel.class, employeeRequestsViewModelProvider));
        return instance;
    }
}
