/*
 * Deferred action that runs when it is called. It takes the delivery module from the KonaPrePay
 * singleton, requests brand recommendations for kaId and passes the outcome to emit through
 * BrandRecommendListCallback.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

/**
 * Request to get brand recommend list. Calls delivery.getBrandRecommendList(kaId, callback).
 */
internal class BrandRecommendListRequest(
    private val kaId: String,
    private val emit: ObservableEmitter<Any>
) : () -> Unit {

    override fun invoke() {
        val delivery = KonaPrePay.getInstance().delivery
        delivery.getBrandRecommendList(kaId, BrandRecommendListCallback(emit))
    }
}
