/*
 * Creates view models from a list of Initializers, each of which pairs a class with a builder that
 * takes Extras. Only the two-argument create does any work.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel as d0_2
import androidx.lifecycle.ViewModelProvider

/**
 * A factory that creates view models from the given [Initializer]s.
 */
public class ViewModelFactory(
    vararg initializers: Initializer<*>
) : ViewModelProvider.Factory {

    public val initializers: Array<out Initializer<*>> = initializers

    /**
     * Calling the single-argument create always throws.
     */
    override fun <T : d0_2> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException(
            "Factory.create(String) is unsupported.  This Factory requires " +
                    "`CreationExtras` to be passed into `create` method."
        )
    }

    fun <T : d0_2> create(
        modelClass: Class<T>,
        extras: Extras
    ): T {
        var viewModel: d0_2? = null
        // The loop does not stop at a match, so if two initializers share a class, the last one
        // wins.
        for (initializer in initializers) {
            if (initializer.viewModelClass == modelClass) {
                @Suppress("UNCHECKED_CAST")
                viewModel = initializer.initializer(extras) as? T
            }
        }
        // If no initializer matches the class, this throws IllegalArgumentException.
        return requireNotNull(viewModel) {
            "No initializer set for given class ${modelClass.name}"
        } as T
    }

}
