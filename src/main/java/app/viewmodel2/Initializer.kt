package app.viewmodel2

import androidx.lifecycle.ViewModel as d0_2

/**
 * Pairs the view model class [T] with the function that creates it from [Extras].
 */
public class Initializer<T : d0_2>(
    clazz: Class<T>,
    public val initializer: (Extras) -> T
) {
    /**
     * Compared for exact equality by the factory, so subclasses do not match.
     */
    public val viewModelClass: Class<T> = clazz
}
