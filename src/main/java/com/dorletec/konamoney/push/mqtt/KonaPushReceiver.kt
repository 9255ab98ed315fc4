/*
 * Logs each broadcast's action and passes every received intent, unfiltered, to
 * PushNotificationHelper.
 */
package com.dorletec.konamoney.push.mqtt

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dorletec.konamoney.push.PushNotificationHelper
import com.dorletec.konaprepaysdk.utility.KonaLog

class KonaPushReceiver : BroadcastReceiver() {

    val TAG = KonaPushReceiver::class.java.simpleName

    override fun onReceive(context: Context, intent: Intent) {
        KonaLog.d(TAG, "action: ${intent.action}")

        PushNotificationHelper.onPushReceived(context, intent)
    }

}
