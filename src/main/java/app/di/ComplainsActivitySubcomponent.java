/*
 * Injects a complaints list activity with the main component's activity injector and a view-model
 * factory that can build only ComplainViewModel. The view-model provider is made once per
 * subcomponent, in the constructor, and every later inject call shares it.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import app.ui.complain.ComplainViewModel;
import benefits.SwitchingProvider;
import com.google.common.collect.ImmutableMap;
import javax.inject.Provider;

public final class ComplainsActivitySubcomponent implements dagger.android.AndroidInjector<com.we.teamcare.view.complains.allcomplains.ComplainsActivity> {

    public final MainComponent mainComponent;

    public Provider<ComplainViewModel> viewModelProvider;

    public ComplainsActivitySubcomponent(MainComponent mainComponent, com.we.teamcare.view.complains.allcomplains.ComplainsActivity complainsActivity) {
        this.mainComponent = mainComponent;
        // The activity argument is not stored; the provider draws only on the main component's
        // shared result API and scheduler providers.
        this.viewModelProvider = new SwitchingProvider<>(mainComponent.resultApiProvider, mainComponent.schedulerProvider, 1);
    }

    @Override
    public void inject(com.we.teamcare.view.complains.allcomplains.ComplainsActivity arg0) {

        arg0.androidInjector = mainComponent.activityInjector();
        arg0.viewModelFactory=ViewModelFactoryModule_FactoryFactory.factory(mainComponent.appModule, ImmutableMap.of(ComplainViewModel.class, viewModelProvider));

    }
}
