/*
 * Answers two checks for the wearable guide screen: whether the package named in
 * isSamsungHealthInstalled is installed, and the Health Connect SDK status reported by the object
 * that WalkHealthConnectManager.getInstance() returns.
 */
package com.dorletec.konawalk.presentation.ui.wearable.guide

import android.app.Application
import com.dorletec.konawalk.core.manager.WalkHealthConnectManager
import com.dorletec.konawalk.presentation.base.BaseViewModel
import app.walk.util.isPackageInstalled

class WalkWearableGuideViewModel(application: Application) : BaseViewModel(application) {

    fun isSamsungHealthInstalled(): Boolean {
        return "com.sec.android.app.shealth".isPackageInstalled()
    }

    fun getHealthConnectManager(): WalkHealthConnectManager =
        WalkHealthConnectManager.getInstance()

    fun getConnectionStatus(): Int {
        return getHealthConnectManager().getSdkStatus()
    }
}
