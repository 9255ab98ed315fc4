/*
 * Records on the presenter whether the returned CddResultData has AmlStatus.REJECT, and whether
 * isRejectReasonOther also holds, then runs func.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.enums.AmlStatus
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konamoney.util.isRejectReasonOther

class CheckAmlRejectCallback(
    private val isAmlReject: Boolean,
    private val presenter: MainOp2MyCardPresenter,
    private val func: () -> Unit
) : (CddResultData) -> Unit {
    override fun invoke(amlInfo: CddResultData) {
        // When isAmlReject is false, both presenter flags keep their earlier values and only func
        // runs.
        if (isAmlReject) {
            presenter.isAmlReject = amlInfo.getAmlStatusEnum() == AmlStatus.REJECT
            presenter.isAmlOnlyReject =
                (amlInfo.getAmlStatusEnum() === AmlStatus.REJECT
                        && isRejectReasonOther(amlInfo))
        }
        func()
    }
}
