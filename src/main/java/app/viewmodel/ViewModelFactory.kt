/*
 * Factory that builds a ViewModel by finding the first initializer whose clazz equals the
 * requested class and calling it with the extras.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelFactory constructor(vararg val initializers: ViewModelInitializer) :
    ViewModelProvider.Factory{

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // With duplicates, the earliest vararg entry wins; no match throws
        // IllegalArgumentException.
        val initializer = initializers.firstOrNull { it.clazz == modelClass.kotlin }
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        return initializer.initializer(extras) as T
    }
}
