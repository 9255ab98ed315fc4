/*
 * Dialog callback whose positive choice asks the presenter to download the coupon captured at
 * construction.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konamoney.dialog.DefaultDialog

class DownloadCouponCallback(private val presenter: DeliveryMerchantDetailPresenter,
                             private val couponId: String): DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        presenter.downloadCoupon(couponId)
    }

    /**
     * Declining needs no action, so this stays empty.
     */
    override fun onNegative() {
    }
}
