/*
 * Wraps a product charge-notification request as a function object: invoking it asks
 * KonaNetworkUtil for productNo's notification and routes the outcome to
 * ChargeNotificationCallback, which feeds the emitter.
 */
package com.dorletec.konamoney.sdk.portal

import android.app.Activity
import com.dorletec.konamoney.data.jackson.item.ContentInfo
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.ObservableEmitter

internal class ChargeNotificationAction(
    private val productNo: String,
    private val activity: Activity,
    private val emit: ObservableEmitter<ContentInfo>
) : () -> Unit {
    override fun invoke() {
        KonaNetworkUtil.getInstance().getProductChargeNotification(
            productNo, ChargeNotificationCallback(activity, emit)
        )
    }

}
