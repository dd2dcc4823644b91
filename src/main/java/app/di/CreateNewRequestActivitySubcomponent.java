/*
 * Injects the new-request activity with the main component's activity injector and a view-model
 * factory limited to CreateNewRequestViewModel. The provider behind it is built once, in the
 * constructor, from the shared result API and scheduler providers.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import createrequest.CreateNewRequestViewModel;
import benefits.SwitchingProvider;
import com.google.common.collect.ImmutableMap;
import javax.inject.Provider;

public final class CreateNewRequestActivitySubcomponent implements dagger.android.AndroidInjector<com.we.teamcare.view.createNewRequest.CreateNewRequestActivity> {

    public final MainComponent mainComponent;

    public Provider<CreateNewRequestViewModel> viewModelProvider;

    public CreateNewRequestActivitySubcomponent(MainComponent mainComponent, com.we.teamcare.view.createNewRequest.CreateNewRequestActivity createNewRequestActivity) {
        this.mainComponent = mainComponent;
        // The activity argument is dropped; only component-wide providers feed this one.
        this.viewModelProvider = new SwitchingProvider<>(mainComponent.resultApiProvider,mainComponent.schedulerProvider, 5);
    }

    @Override
    public void inject(com.we.teamcare.view.createNewRequest.CreateNewRequestActivity arg0) {

        arg0.androidInjector = mainComponent.activityInjector();
        // Every inject call produces a new factory object, while the provider inside it stays the
        // same.
        arg0.viewModelFactory=ViewModelFactoryModule_FactoryFactory.factory(mainComponent.appModule, ImmutableMap.of(CreateNewRequestViewModel.class, viewModelProvider));

    }
}
