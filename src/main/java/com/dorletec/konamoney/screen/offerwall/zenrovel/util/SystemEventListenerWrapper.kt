/*
 * Logs each system event string under ZenrovelAdUtil's tag and forwards it unchanged to the
 * optional listener. With a null listener, events are only logged.
 */
package com.dorletec.konamoney.screen.offerwall.zenrovel.util

import com.zenrovel.pointhome.PointHomeSDK
import com.dorletec.konaprepaysdk.utility.KonaLog

class SystemEventListenerWrapper(
    private val listener: PointHomeSDK.ISystemEventListener?,
) : PointHomeSDK.ISystemEventListener {
    override fun onSystemEvent(event: String) {
        KonaLog.d(ZenrovelAdUtil.TAG, "onSystemEvent event : $event")
        listener?.onSystemEvent(event)
    }
}
