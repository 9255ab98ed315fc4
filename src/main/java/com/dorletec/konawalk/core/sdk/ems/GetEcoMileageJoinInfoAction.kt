package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.w_2

internal class GetEcoMileageJoinInfoAction(
    private val emit: w_2<Any>
) : () -> Unit {
    /**
     * Takes no arguments; the join info arrives only through JoinInfoListener.
     */
    override fun invoke() {
        KonaPrePay.getInstance().challenge.getEmJoinInfo(JoinInfoListener(emit))
    }
}
