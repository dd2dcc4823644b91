/*
 * Injects a complaint details activity with the main component's activity injector and a
 * view-model factory whose only entry maps ComplaintDetailsViewModel to this subcomponent's
 * provider. That provider is created once in the constructor, so repeated inject calls share it
 * while each one receives a newly built factory.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import app.complaint.ui.ComplaintDetailsViewModel;
import benefits.SwitchingProvider;
import com.google.common.collect.ImmutableMap;
import javax.inject.Provider;

public final class ComplainsDetailsActivitySubcomponent implements dagger.android.AndroidInjector<com.we.teamcare.view.complains.complaindetails.ComplainsDetailsActivity> {

    public final MainComponent mainComponent;

    public Provider<ComplaintDetailsViewModel> viewModelProvider;

    public ComplainsDetailsActivitySubcomponent(MainComponent mainComponent, com.we.teamcare.view.complains.complaindetails.ComplainsDetailsActivity complainsDetailsActivity) {
        this.mainComponent = mainComponent;
        // The activity parameter is not kept, and nothing from it reaches the provider.
        this.viewModelProvider = new SwitchingProvider<>(mainComponent.resultApiProvider, mainComponent.schedulerProvider, 2);
    }

    @Override
    public void inject(com.we.teamcare.view.complains.complaindetails.ComplainsDetailsActivity arg0) {

        arg0.androidInjector = mainComponent.activityInjector();
        arg0.viewModelFactory=ViewModelFactoryModule_FactoryFactory.factory(mainComponent.appModule, ImmutableMap.of(ComplaintDetailsViewModel.class, viewModelProvider));

    }
}
