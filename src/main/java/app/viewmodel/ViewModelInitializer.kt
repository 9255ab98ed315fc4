/*
 * Pairs a ViewModel class with the function that builds it from CreationExtras, so that
 * ViewModelFactory can look it up.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelInitializer constructor(
    val clazz: KClass<*>,
    val initializer: (CreationExtras) -> ViewModel,
) {
    constructor(clazz: Class<ViewModel>, initializer: (CreationExtras) -> ViewModel) : this(
        clazz.kotlin, initializer
    )
}
