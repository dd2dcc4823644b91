package benefits;

import javax.inject.Provider;

/**
 * The name some subcomponents build the view-model provider under; it is SwitchingProvider.
 */
public final class ViewModelSwitchingProvider<T> extends SwitchingProvider<T> {
    public ViewModelSwitchingProvider(Provider<?> first, Provider<?> second, int id) {
        super(first, second, id);
    }
}
