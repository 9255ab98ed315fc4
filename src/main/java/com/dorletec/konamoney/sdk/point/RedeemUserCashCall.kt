package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.w_2

internal class RedeemUserCashCall(
    private val userPoint: Long,
    private val emitter: w_2<Any>
) : () -> Unit {
    /**
     * userPoint goes to the SDK as given, with no range check here.
     */
    override fun invoke() {
        KonaPrePay.getInstance().point.setRedeemPoint(userPoint, RedeemUserCashEmitterListener(emitter))
    }
}
