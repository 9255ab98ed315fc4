/*
 * View model that only passes the Application on to BaseViewModel.
 */
package app.model

import android.app.Application

import com.dorletec.konawalk.presentation.base.BaseViewModel

class AppViewModel(
    application: Application
) : BaseViewModel(application) {
}
