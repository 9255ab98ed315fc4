package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class PrepaidCardDetailListForPushRetry(
    private val p: MainHomePresenter, private val func: (PrepaidCardDetailInfoData?) -> Unit
) : () -> Unit {
    /**
     * Repeats the push detail-list request with the same callback.
     */
    override fun invoke() {
        p.getPrepaidCardDetailListForPush(func)
    }

}
