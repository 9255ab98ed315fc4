/*
 * Registers a UsbDetectReceiver for USB_STATE broadcasts on the given context and later
 * unregisters it. Start and stop calls are meant to be paired on the same context.
 */
package com.dorletec.konamoney.util.fintech

import android.content.Context
import android.content.IntentFilter
import com.dorletec.konaprepaysdk.utility.KonaLog

class UsbDetector(private val context: Context) {
    private var receiver: UsbDetectReceiver? = null

    fun startListening() {
        val filter = IntentFilter().apply {
            addAction("android.hardware.usb.action.USB_STATE")
        }
        val usbReceiver = UsbDetectReceiver()
        context.registerReceiver(usbReceiver, filter)
        // Each call creates a new receiver and keeps only the latest reference.
        receiver = usbReceiver
    }

    fun stopListening() {
        try {
            receiver?.let {
                // Exceptions, such as unregistering a receiver that is not registered, are logged
                // and swallowed.
                context.unregisterReceiver(it)
            }
        } catch (e: Exception) {
            KonaLog.e(e, "UsbDetector")
        }
    }
}
