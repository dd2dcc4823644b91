/*
 * Builds the view-model factories that the subcomponents' inject methods assign. The static
 * factory method checks that a module is present and wraps the given class-to-provider map in a
 * new ViewModelProviderFactory.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import javax.inject.Provider;
import modules.AppModule;

import java.util.Map;
import java.util.Objects;

public final class ViewModelFactoryModule_FactoryFactory implements Provider {

    public static ViewModelProvider.Factory factory(AppModule module,
            Map<Class<? extends ViewModel>, ? extends Provider<? extends ViewModel>> map) {
        // A null module throws NullPointerException; only the map is passed on to the new factory.
        Objects.requireNonNull(module);
        return new ViewModelProviderFactory(map);
    }

    // Only the static factory method is used; instances are never created.
    @Override
    public Object get() {
        throw new UnsupportedOperationException();
    }
}
