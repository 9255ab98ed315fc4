/*
 * When invoked, this class requests the cost of issuing a card from the SDK. It hands over the
 * request data and a listener that settles the shared emitter with the cost data or with a
 * failure.
 */
package com.dorletec.konamoney.sdk.cardapplication

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.CostOfCardIssueReqData
import io.reactivex.ObservableEmitter

internal class GetCostOfCardIssueCall(
    private val data : CostOfCardIssueReqData,
    private val emitter: ObservableEmitter<Any>
) : () -> Unit {
    override fun invoke() {
        invokeRequest()
    }

    private fun invokeRequest() {
        KonaPrePay.getInstance().cardApplication.getCostOfCardIssue(data, GetCostOfCardIssueListener(emitter))

    }
}
