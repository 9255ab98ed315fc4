package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.w_2

internal class RemainRedeemTimeCall(
    private val emit: w_2<Long>
) : () -> Unit {
    /**
     * No input is needed, and the remaining time comes back as a Long.
     */
    override fun invoke() {
        KonaPrePay.getInstance().point.getRemainRedeemTime(RemainRedeemTimeRelay(emit))
    }
}
