/*
 * Deferred action that runs when it is called. It passes the prepared LopPlaceMemoPolicyReqData
 * unchanged to the KonaPrePay delivery module's memo-policy lookup and sends the resulting list to
 * emit via DeliveryPlaceMemoPolicyListCallback.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LopPlaceMemoPolicyReqData
import com.dorletec.konaprepaysdk.model.data.LopMemoPolicyData
import io.reactivex.ObservableEmitter

/**
 * Request to get delivery place memo policy list. Calls delivery.getDeliveryPlaceMemoPolicyList(reqData, callback).
 */
internal class DeliveryPlaceMemoPolicyListRequest(
    private val reqData: LopPlaceMemoPolicyReqData,
    private val emit: ObservableEmitter<List<LopMemoPolicyData>>
) : () -> Unit {

    override fun invoke() {
        val delivery = KonaPrePay.getInstance().delivery
        delivery.getDeliveryPlaceMemoPolicyList(reqData, DeliveryPlaceMemoPolicyListCallback(emit))
    }
}
