/*
 * Injects the create-complaint activity. The Android injector comes from the main component, and
 * the view-model factory can build only CreateComplainViewModel, through a provider made once per
 * subcomponent.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import app.complaint.CreateComplainViewModel;
import benefits.SwitchingProvider;
import com.google.common.collect.ImmutableMap;
import javax.inject.Provider;

public final class CreateComplainActivitySubcomponent implements dagger.android.AndroidInjector<com.we.teamcare.view.complains.createcomplain.CreateComplainActivity> {

    public final MainComponent mainComponent;

    public Provider<CreateComplainViewModel> viewModelProvider;

    public CreateComplainActivitySubcomponent(MainComponent mainComponent, com.we.teamcare.view.complains.createcomplain.CreateComplainActivity createComplainActivity) {
        this.mainComponent = mainComponent;
        // Built from the main component's result API and scheduler providers; the activity
        // argument is not used.
        this.viewModelProvider = new SwitchingProvider<>(mainComponent.resultApiProvider,mainComponent.schedulerProvider, 4);
    }

    @Override
    public void inject(com.we.teamcare.view.complains.createcomplain.CreateComplainActivity arg0) {

        arg0.androidInjector = mainComponent.activityInjector();
        // Each inject call wraps the same provider in a fresh single-entry map and a fresh
        // factory.
        arg0.viewModelFactory=ViewModelFactoryModule_FactoryFactory.factory(mainComponent.appModule, ImmutableMap.of(CreateComplainViewModel.class, viewModelProvider));

    }
}
