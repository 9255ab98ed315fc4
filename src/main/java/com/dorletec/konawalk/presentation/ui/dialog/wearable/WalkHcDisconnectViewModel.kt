/*
 * Supplies the dialog's view model type and adds nothing to BaseViewModel.
 */
package com.dorletec.konawalk.presentation.ui.dialog.wearable

import android.app.Application
import com.dorletec.konawalk.presentation.base.BaseViewModel

class WalkHcDisconnectViewModel(application: Application) : BaseViewModel(application) {

}
