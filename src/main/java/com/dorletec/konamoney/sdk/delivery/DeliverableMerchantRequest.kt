/*
 * Deferred action that runs when it is called. It sends dmcId, with the latitude and longitude
 * unchanged, to KonaNetworkUtil's merchant-distance check and routes the reply to emit via
 * DeliverableMerchantCallback.
 */
package com.dorletec.konamoney.sdk.delivery

import android.app.Activity
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.data.jackson.PlaceMerchantsDeliverableDataRoot
import io.reactivex.ObservableEmitter

/**
 * Request to check whether a merchant delivers to the given location.
 */
internal class DeliverableMerchantRequest(
    private val dmcId: String,
    private val latitude: Double,
    private val longitude: Double,
    private val activity: Activity,
    private val emit: ObservableEmitter<PlaceMerchantsDeliverableDataRoot.PlaceMerchantsDeliverableRoot>
) : () -> Unit {

    override fun invoke() {
        val networkUtil = KonaNetworkUtil.getInstance()
        networkUtil.checkMerchantDistance(dmcId, latitude, longitude, DeliverableMerchantCallback(activity, emit))
    }
}
