/*
 * Handles a CDD result: when built with isAmlReject true, it records on the presenter whether the
 * AML status is REJECT, then always runs the callback.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.util.isRejectReasonOther
import com.dorletec.konaprepaysdk.enums.AmlStatus
import com.dorletec.konaprepaysdk.model.data.CddResultData

class CheckAmlRejectResult(
    private val isAmlReject: Boolean,
    private val presenter: MainOpMyCardPresenter,
    private val func: () -> Unit
) : (CddResultData) -> Unit {
    override fun invoke(data: CddResultData) {
        if (isAmlReject) {
            presenter.amlReject = data.amlStatusEnum == AmlStatus.REJECT
            // amlOnlyReject is true only when the status is REJECT and isRejectReasonOther(data)
            // also holds; a non-REJECT status sets both flags to false.
            presenter.amlOnlyReject = data.amlStatusEnum == AmlStatus.REJECT && isRejectReasonOther(data)
        }
        func()
    }
}
