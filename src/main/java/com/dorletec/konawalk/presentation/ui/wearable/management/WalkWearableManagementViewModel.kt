/*
 * Checks Health Connect permission for the wearable management screen and reports the result
 * through permissionFlow. checkHsPermission reads the SDK status first and asks
 * WalkHealthConnectManager about permissions only when that status equals
 * HealthConnectClient.SDK_AVAILABLE; any other status emits false. The install and status helpers
 * match those in WalkWearableGuideViewModel.
 */
package com.dorletec.konawalk.presentation.ui.wearable.management

import android.app.Application
import androidx.health.connect.client.HealthConnectClient
import androidx.lifecycle.viewModelScope
import com.dorletec.konawalk.core.manager.WalkHealthConnectManager
import com.dorletec.konawalk.presentation.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.walk.util.isPackageInstalled

class WalkWearableManagementViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Created with no replay, so a result emitted while no collector is subscribed is lost;
     * collect before calling checkHsPermission.
     */
    val permissionFlow = MutableSharedFlow<Boolean>()

    fun checkHsPermission() {
        // The check and the emit run in viewModelScope, so they are cancelled once the ViewModel
        // is cleared.
        viewModelScope.launch {
            permissionFlow.emit(
                when (getConnectionStatus()) {
                    HealthConnectClient.SDK_AVAILABLE -> {
                        getHealthConnectManager().hasHsPermissions(
                            callFunName = "WalkWearableManagementViewModel > checkHsPermission"
                        )
                    }

                    else -> false
                }
            )
        }
    }

    fun isSamsungHealthInstalled(): Boolean {
        return "com.sec.android.app.shealth".isPackageInstalled()
    }

    fun getHealthConnectManager(): WalkHealthConnectManager =
        WalkHealthConnectManager.getInstance()

    fun getConnectionStatus(): Int {
        return getHealthConnectManager().getSdkStatus()
    }
}
