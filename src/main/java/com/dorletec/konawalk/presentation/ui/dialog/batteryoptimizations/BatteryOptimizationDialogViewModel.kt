/*
 * Empty view model that gives the battery optimizations dialog its view model type and adds no
 * members to BaseViewModel.
 */
package com.dorletec.konawalk.presentation.ui.dialog.batteryoptimizations

import android.app.Application
import com.dorletec.konawalk.presentation.base.BaseViewModel

class BatteryOptimizationDialogViewModel(application: Application) : BaseViewModel(application) {
}
