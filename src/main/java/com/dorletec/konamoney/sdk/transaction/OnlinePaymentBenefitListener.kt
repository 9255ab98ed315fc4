/*
 * Relays the SDK's online payment benefit callback to an RxJava emitter.
 */
package com.dorletec.konamoney.sdk.transaction

import com.dorletec.konaprepaysdk.model.data.OnlinePaymentBenefitData
import com.dorletec.konaprepaysdk.presenter.transaction.OnOnlinePaymentBenefitListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class OnlinePaymentBenefitListener(
    val emit: ObservableEmitter<OnlinePaymentBenefitData>,
) : OnOnlinePaymentBenefitListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        // ServiceException keeps both the SDK error code and the message so subscribers can
        // inspect each.
        emit.tryOnError(
            ServiceException(errorCode, errorMsg)
        )
    }

    /**
     * onNext has to come before onComplete, because a completed emitter ignores later values; one
     * success therefore yields exactly one item.
     */
    override fun onSuccess(data: OnlinePaymentBenefitData) {
        emit.onNext(data)
        emit.onComplete()

    }


}
