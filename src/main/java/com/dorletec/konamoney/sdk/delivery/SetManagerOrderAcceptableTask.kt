/*
 * Deferred action that submits the given request data to setManagerOrderAcceptable, with
 * SetManagerOrderAcceptableListener relaying the outcome to the emitter.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.ManagerOrderAcceptableReqData
import io.reactivex.ObservableEmitter

internal class SetManagerOrderAcceptableTask(
    private val reqData: ManagerOrderAcceptableReqData,
    private val emit: ObservableEmitter<String>
) : Function0<Unit> {
    override fun invoke() {
        KonaPrePay.getInstance().delivery.setManagerOrderAcceptable(
            reqData,
            SetManagerOrderAcceptableListener(emit)
        )
    }
}
