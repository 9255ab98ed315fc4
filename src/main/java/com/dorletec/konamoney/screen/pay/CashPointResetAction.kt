/*
 * Clears the cash amount and every applied card point, then recalculates the payment. It uses the
 * same clearing steps as the cash input path, but leaves a discount of zero.
 */
package com.dorletec.konamoney.screen.pay

import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.screen.pay.custom.CustomNewOnlinePayCashView
import com.dorletec.konamoney.screen.pay.custom.CustomNewOnlinePayPointView

class CashPointResetAction(
    private val cashView: CustomNewOnlinePayCashView,
    private val activity: OnlinePayPurchaseNewActivity
) : () -> Unit {
    override fun invoke() {
        cashView.setPriceVisibility(View.GONE)
        activity.pointDiscount = 0.0

        if (activity.hasPointItems) {
            // The toast appears only when card points were actually applied.
            if (activity.userPointAmount > 0) {
                activity.showToast(activity.getString(R.string.toast_173))
            }

            activity.userPointAmount = 0.0

            // Each row's point amount is zeroed and hidden. A child of any other view type would
            // fail the cast.
            for (i in activity.binding.pointListLayout.childCount - 1 downTo 0) {
                val view = activity.binding.pointListLayout.getChildAt(i)
                (view as CustomNewOnlinePayPointView).setUsePoint(0.0)
                view.setPriceVisibility(View.GONE)
            }
        }

        activity.refreshPointButtons()

        when (activity.isAutoUserPoint) {
            true -> activity.presenter.getOnlinePaymentBenefit(activity.pointPayableAmount)
            else -> activity.refreshPaymentAmount()
        }
    }
}
