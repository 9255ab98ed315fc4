/*
 * Logs each received broadcast's action and passes it to the shared WalkBroadcastReceiverManager,
 * which decides what the action triggers. The action is null when the intent itself is null.
 */
package com.dorletec.konawalk.core.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konawalk.core.manager.WalkBroadcastReceiverManager

class WalkBroadcastReceiver : BroadcastReceiver() {
    companion object {
        val TAG: String = WalkBroadcastReceiver::class.java.simpleName
    }

    override fun onReceive(context: Context, intent: Intent?) {
        KonaLog.d(TAG, "onReceive action -> ${intent?.action}")
        WalkBroadcastReceiverManager.getInstance().handleAction(intent?.action)
    }
}
