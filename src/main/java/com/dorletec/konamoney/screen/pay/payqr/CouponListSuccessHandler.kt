/*
 * Success callback for a coupon list load that passes the list and the dialog flag on to the
 * presenter's view.
 */
package com.dorletec.konamoney.screen.pay.payqr

import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData

internal class CouponListSuccessHandler(
    private val showUseCouponDialog: Boolean,
    private val presenter: EmvQrResultPresenter,
) : Function1<ArrayList<CouponBoxItemData>, Unit> {
    override fun invoke(couponList: ArrayList<CouponBoxItemData>) {
        // The loading dialog is hidden only when the use-coupon dialog was asked for, and
        // otherwise the list goes straight to the view.
        if (showUseCouponDialog) {
            presenter.view.showLoadingDialog(false)
        }
        presenter.view.successCouponList(couponList, showUseCouponDialog)
    }
}
