/*
 * Injects the second create-complaint step activity with the main component's activity injector
 * and a factory able to create only ComplaintViewModel. The view-model provider is set up once in
 * the constructor from the shared result API and scheduler providers, and every inject call reuses
 * it.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import complaint.ComplaintViewModel;
import benefits.SwitchingProvider;
import com.google.common.collect.ImmutableMap;
import javax.inject.Provider;

public final class CreateComplainStep2ActivitySubcomponent implements dagger.android.AndroidInjector<com.we.teamcare.view.complains.creatcomplainstep2.CreateComplainStep2Activity> {

    public final MainComponent mainComponent;

    public Provider<ComplaintViewModel> viewModelProvider;

    public CreateComplainStep2ActivitySubcomponent(MainComponent mainComponent, com.we.teamcare.view.complains.creatcomplainstep2.CreateComplainStep2Activity createComplainStep2Activity) {
        this.mainComponent = mainComponent;
        // Nothing from the activity argument is kept.
        this.viewModelProvider = new SwitchingProvider<>(mainComponent.resultApiProvider, mainComponent.schedulerProvider, 3);
    }

    @Override
    public void inject(com.we.teamcare.view.complains.creatcomplainstep2.CreateComplainStep2Activity arg0) {

        arg0.androidInjector = mainComponent.activityInjector();
        arg0.viewModelFactory=ViewModelFactoryModule_FactoryFactory.factory(mainComponent.appModule, ImmutableMap.of(ComplaintViewModel.class, viewModelProvider));

    }
}
