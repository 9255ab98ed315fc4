/*
 * Calls the SDK's setRedeemPoint with the card, the point model and the point amount, reporting
 * the result through SetRedeemCardPointListener.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.KonaPointModel
import io.reactivex.ObservableEmitter

internal class SetRedeemCardPointAction(
    private val cardData: CardBasicModel,
    private val pointInfoData: KonaPointModel,
    private val point: Long,
    private val emitter: ObservableEmitter<String>
) : () -> Unit {
    override fun invoke() {
        // point is not range-checked here, so zero or negative values reach the SDK exactly as
        // given.
        KonaPrePay.getInstance().point
            .setRedeemPoint(
                cardData,
                pointInfoData,
                point,
                SetRedeemCardPointListener(emitter)
            )
    }
}
