/*
 * Logs each service-able event's user key under ZenrovelAdUtil's tag, then hands the key and the
 * SDK's callback unchanged to the optional listener. If that listener is null, the callback is
 * never invoked.
 */
package com.dorletec.konamoney.screen.offerwall.zenrovel.util

import com.zenrovel.pointhome.PointHomeSDK
import com.dorletec.konaprepaysdk.utility.KonaLog

class ServiceAbleListenerWrapper(
    private val listener: PointHomeSDK.IServiceAbleListener?,
) : PointHomeSDK.IServiceAbleListener {
    override fun serviceAbleEvent(
        userKey: String,
        callback: (Any?, Any?) -> Unit,
    ) {
        KonaLog.d(ZenrovelAdUtil.TAG, "serviceAbleEvent userKey $userKey")
        listener?.serviceAbleEvent(userKey, callback)
    }
}
