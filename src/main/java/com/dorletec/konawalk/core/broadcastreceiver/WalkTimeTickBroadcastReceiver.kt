/*
 * On each broadcast, checks permissions, the detector service and its notification. If all are in
 * place, it moves the tracked date to today and runs the hourly Health Connect step adjustment. If
 * the service or notification is missing, it broadcasts a start action to this app's package. If
 * permissions are missing, it sends a stop action when needed and has WalkDetectorServiceManager
 * unregister the time-tick receiver.
 */
package com.dorletec.konawalk.core.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konawalk.core.manager.WalkDataUpdateManager
import com.dorletec.konawalk.core.manager.WalkDetectorServiceManager
import com.dorletec.konawalk.core.manager.WalkHealthConnectManager
import com.dorletec.konawalk.core.util.permissions.checkPermissionsGranted
import com.dorletec.konawalk.core.util.permissions.hasActiveNotification
import java.time.LocalDate

/**
 * On each tick, refreshes the walk data while the detector service is running;
 * otherwise asks for the service to be started, or stopped when permissions are missing.
 */
class WalkTimeTickBroadcastReceiver : BroadcastReceiver() {
    companion object {
        val TAG: String = WalkTimeTickBroadcastReceiver::class.java.simpleName
    }

    override fun onReceive(context: Context, intent: Intent?) {
        KonaLog.d(TAG, "onReceive action -> ${intent?.action}")
        if (context.checkPermissionsGranted()) {
            // This value only feeds the log. The condition below calls hasActiveNotification
            // again.
            val hasNotification = context.hasActiveNotification()
            KonaLog.d(
                TAG,
                "onReceive hasNotificaion -> $hasNotification service running -> ${WalkDetectorServiceManager.getInstance().isServiceRunning()}"
            )
            // Both conditions are needed. A running service with no active notification falls to
            // the else branch and is asked to start again.
            if (WalkDetectorServiceManager.getInstance()
                    .isServiceRunning() && context.hasActiveNotification()
            ) {
                WalkDataUpdateManager.getInstance().updateCurrentDate(LocalDate.now())
                WalkHealthConnectManager.getInstance()
                    .proceedAdjustmentHcStepCountOfHourlyCycle()
            } else {
                val appContext = KonaApplication.getContext()
                // Setting package limits delivery to receivers in this app's package.
                Intent().apply {
                    action = "gov.gyeonggi.ggcard.walk.action.start"
                    `package` = appContext.packageName
                    appContext.sendBroadcast(this)
                }
            }
        } else {
            // Stop is sent only while the service runs. The unregister call below happens in
            // either case, so this receiver gets no more ticks until it is registered again.
            if (WalkDetectorServiceManager.getInstance().isServiceRunning()) {
                val appContext = KonaApplication.getContext()
                Intent().apply {
                    action = "gov.gyeonggi.ggcard.walk.action.stop"
                    `package` = appContext.packageName
                    appContext.sendBroadcast(this)
                }
            }
            WalkDetectorServiceManager.getInstance().unregisterTimeTickReceiver()
        }
    }
}
