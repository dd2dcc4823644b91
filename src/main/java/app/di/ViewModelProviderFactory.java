package app.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * The view-model factory of one screen: builds the view model whose class (or a subclass of it)
 * is a key of the map, through that key's provider.
 */
public final class ViewModelProviderFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, ? extends Provider<? extends ViewModel>> providers;

    public ViewModelProviderFactory(Map<Class<? extends ViewModel>, ? extends Provider<? extends ViewModel>> providers) {
        this.providers = providers;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<? extends ViewModel> provider = providers.get(modelClass);
        if (provider == null) {
            for (Map.Entry<Class<? extends ViewModel>, ? extends Provider<? extends ViewModel>> entry : providers.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    provider = entry.getValue();
                    break;
                }
            }
        }
        if (provider == null) {
            throw new IllegalArgumentException("unknown view model class " + modelClass);
        }
        return (T) provider.get();
    }
}
