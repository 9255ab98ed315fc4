/*
 * Deferred action that loads the user's coupon list for payAmount, passing along whether the
 * use-coupon dialog should show.
 */
package com.dorletec.konamoney.screen.pay.payqr

internal class GetUserCouponListAction(
    private val presenter: EmvQrResultPresenter,
    private val payAmount: Long,
    private val showUseCouponDialog: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        presenter.getUserCouponList(payAmount, showUseCouponDialog)
    }
}
