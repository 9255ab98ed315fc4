/*
 * Broadcast receiver that accepts its intents and ignores them, doing no work.
 */
package com.dorletec.konamoney.referrer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class MultipleInstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // no-op
    }
}
