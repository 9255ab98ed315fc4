/*
 * Retry action that reruns presenter.getPrepaidCardDetailListForPush with the same callback, which
 * accepts a nullable card.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class PrepaidCardDetailListForPushRetry(
    private val presenter: MainHomePresenter, private val func: (PrepaidCardDetailInfoData?) -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.getPrepaidCardDetailListForPush(func)
    }

}
