/*
 * Retry action that re-runs the presenter's initData with the payment info it was created with.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import com.dorletec.konamoney.data.DeliveryPaymentInfoData

class InitDataRetry(
    private val presenter: DeliverySelectFavoriteCardPresenter,
    private val payInfoData: DeliveryPaymentInfoData
) : () -> Unit {
    override fun invoke() {
        presenter.initData(payInfoData)
    }
}
