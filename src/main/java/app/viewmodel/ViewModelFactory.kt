package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.internal.ViewModelProviders

class ViewModelFactory constructor(vararg val initializers: ViewModelInitializer) :
    ViewModelProvider.Factory{

    /**
     * The lifecycle library picks the initializer whose class matches modelClass and runs it with
     * these extras.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return ViewModelProviders.createViewModelFromInitializers(
            modelClass.kotlin,
            extras,
            *initializers
        ) as T
    }
}
