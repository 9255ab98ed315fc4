/*
 * Watches USB state broadcasts. When USB is connected while ADB debugging is enabled, it opens
 * UsbDetectorBlockActivity in a new task. A static flag makes this edge-triggered: the block
 * screen is launched once per connection. The flag resets when a broadcast reports a disconnect or
 * ADB turned off.
 */
package com.dorletec.konamoney.util.fintech

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings

class UsbDetectReceiver : BroadcastReceiver() {
    companion object {
        // Global flag to avoid flooding your logic with multiple triggers
        private var adbConnected = false
    }

    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras ?: return

        // A missing "connected" extra counts as disconnected.
        val isConnected = extras.getBoolean("connected", false)

        if (isConnected && isAdbUsbConnected(context)) {
            if (!adbConnected) {
                adbConnected = true
                getDefaultListener().onAdbUsbConnected(context)
            }
        } else {
            if (adbConnected) {
                adbConnected = false
            }
        }
    }

    private fun isAdbUsbConnected(context: Context): Boolean {
        // The non-short-circuit and evaluates the USB check even when ADB is off.
        return isAdbEnabled(context) and isUsbConnected(context)
    }

    private fun isAdbEnabled(context: Context): Boolean {
        return Settings.Secure.getInt(
            context.contentResolver,
            Settings.Global.ADB_ENABLED,
            0
        ) != 0
    }

    private fun isUsbConnected(context: Context): Boolean {
        val stateFilter = IntentFilter("android.hardware.usb.action.USB_STATE")
        // With a null receiver, nothing is registered. The call returns the current sticky
        // USB_STATE intent or null, so this reads the state instead of subscribing.
        val usbState = context.registerReceiver(null, stateFilter)
        return usbState?.extras?.getBoolean("connected") ?: false
    }

    interface OnUsbDebugListener {
        fun onAdbUsbConnected(context: Context)
    }

    private fun getDefaultListener(): OnUsbDebugListener {
        return object : OnUsbDebugListener {
            override fun onAdbUsbConnected(context: Context) {
                val intent = Intent(context, UsbDetectorBlockActivity::class.java).apply {
                    // Needed because the receiver's context may not be an activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }
}
