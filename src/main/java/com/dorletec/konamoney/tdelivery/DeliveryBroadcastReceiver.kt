/*
 * Restarts the delivery alarm sound service in response to system broadcasts. On boot it acts only
 * below Android 15 (VANILLA_ICE_CREAM). On a restart action, on replacement of this app, or on
 * replacement of a package whose data string contains the listed name, it acts on any version. In
 * every case the service launches only if the reminder alarm is on, a place id is stored and the
 * service is not already running.
 */
package com.dorletec.konamoney.tdelivery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konaprepaysdk.utility.KonaLog

class DeliveryBroadcastReceiver : BroadcastReceiver() {

    private fun startSoundServiceIfNeeded(context: Context) {
        val useRemindAlarm = SharedPrefsManager.getBoolean(context, "merchant.owner", "use.remind.alarm")
        val placeKaId = SharedPrefsManager.getString(context, "merchant.owner", "place.kaid")
        // The && chain short-circuits, so the place id is read only when the alarm flag is true.
        // isRunning is checked last so that a running service is not launched a second time.
        if (useRemindAlarm && placeKaId!!.isNotEmpty() && !DeliverySoundService.isRunning()) {
            DeliverySoundService.getInstance().launchService()
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        KonaLog.d(TAG, "action : ${intent.action}")
        when {
            intent.action == Intent.ACTION_BOOT_COMPLETED -> {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    startSoundServiceIfNeeded(context)
                }
            }
            intent.action == "ACTION_RESTART" ||
            intent.action == Intent.ACTION_MY_PACKAGE_REPLACED ||
            (intent.action == Intent.ACTION_PACKAGE_REPLACED &&
             intent.getDataString()?.contains("gov.incheon.incheonercard") == true) -> {
                startSoundServiceIfNeeded(context)
            }
        }
    }

    companion object {
        private const val TAG = "DeliveryBroadcastReceiver"
    }
}
