/*
 * Receives iframe events from the PointHome SDK and only writes each event string to the debug
 * log, forwarding nothing.
 */
package com.dorletec.konamoney.screen.offerwall.zenrovel.util

import com.zenrovel.pointhome.PointHomeSDK
import com.dorletec.konaprepaysdk.utility.KonaLog

class IFrameEventLogger() : PointHomeSDK.IFrameEventListener {
    override fun onIFrameEvent(event: String) {
        KonaLog.d(ZenrovelAdUtil.TAG, "onSystemEvent event : $event")
    }
}
