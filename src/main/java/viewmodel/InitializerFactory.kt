/*
 * Creates a ViewModel by folding over every initializer. Each one whose class equals modelClass
 * exactly is run, and the last result wins, so every duplicate executes. No match, or a null
 * result, throws IllegalArgumentException.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class InitializerFactory(
    private vararg val initializers: Initializer<*>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: ViewModelExtras
    ): T = initializers.fold(null) { old: T?, initializer ->
        if (initializer.clazz == modelClass)
            initializer.initializer(extras) as? T
        else old
    } ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
}
