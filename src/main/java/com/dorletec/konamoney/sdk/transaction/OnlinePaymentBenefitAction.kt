/*
 * Forwards an online payment benefit request to the KonaPrePay transaction SDK when this function
 * value is invoked, with OnlinePaymentBenefitListener relaying the SDK's answer to the RxJava
 * emitter as one value or an error.
 */
package com.dorletec.konamoney.sdk.transaction

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.OnlinePaymentBenefitData
import com.dorletec.konaprepaysdk.model.data.OnlinePaymentBenefitReqData
import io.reactivex.ObservableEmitter

internal class OnlinePaymentBenefitAction(
    val reqData: OnlinePaymentBenefitReqData,
    val emit: ObservableEmitter<OnlinePaymentBenefitData>,
) : () -> (Unit) {
    override fun invoke() {
        KonaPrePay.getInstance().transaction.getOnlinePaymentBenefit(
            reqData,
            OnlinePaymentBenefitListener(
                emit = emit,
            )
        )

    }
}
