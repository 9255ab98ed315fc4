/*
 * Takes no request data; invoking it asks the SDK for join info, and the reply comes back through
 * JoinInfoListener.
 */
package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

internal class GetEcoMileageJoinInfoAction(
    private val emit: ObservableEmitter<Any>
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().challenge.getEmJoinInfo(JoinInfoListener(emit))
    }
}
