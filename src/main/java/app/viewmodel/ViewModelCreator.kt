/*
 * Builds a ViewModel from a factory by trying its create overloads in turn: KClass with extras,
 * then Class with extras, then Class alone.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun createViewModel(
    factory: ViewModelProvider.Factory,
    modelClass: KClass<out ViewModel>,
    extras: CreationExtras,
): ViewModel {
    return try {
        factory.create(modelClass as KClass<ViewModel>, extras)

    } catch (e: AbstractMethodError) {
        // AbstractMethodError means the factory's class gives no body for the overload just
        // called.
        try {
            factory.create(modelClass.java, extras)
        } catch (e: AbstractMethodError) {
            factory.create(modelClass.java)
        }
    }
}
