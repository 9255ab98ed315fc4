/*
 * Applies a cash amount from the bottom sheet by capping it, storing it as pointDiscount and
 * showing it on the cash row. Cash and card points are not kept together here: any card points
 * already applied are cleared, with a toast if some were in use. Only then is the payable amount
 * recalculated.
 */
package com.dorletec.konamoney.screen.pay

import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.pay.custom.CustomNewOnlinePayPointView
import kotlin.jvm.internal.Ref

class CashInputCallback(
    private val maxCurrency: Ref.DoubleRef,
    private val activity: OnlinePayPurchaseNewActivity
) : CustomBottomSheetDialog.OnDialogBaseAnyCallback {

    override fun onClick(data: Any?) {

        var point = data as Double

        // Uses the same in-place cap reduction as the card point path, but an over-cap value is
        // clamped without a toast.
        maxCurrency.element = maxCurrency.element -  activity.rpgPurchaseData.expAmt
        if (point > maxCurrency.element) {
            point = maxCurrency.element
        }
        activity.pointDiscount = point
        activity.binding.cashView.setPriceVisibility(View.VISIBLE)
        activity.binding.cashView.setUsePoint(point)

        if (activity.hasPointItems) {
            if (activity.userPointAmount > 0) {
                activity.showToast(activity.getString(R.string.toast_173))
            }
            // The running card point total is zeroed before the rows are, so it matches the
            // cleared rows.
            activity.userPointAmount = 0.0
            // Resets every point row from last to first. Each child of pointListLayout must be a
            // CustomNewOnlinePayPointView, or the cast throws.
            var i = activity.binding.pointListLayout.childCount - 1
            while (i >= 0) {
                val view = activity.binding.pointListLayout.getChildAt(i)
                val pointView = view as CustomNewOnlinePayPointView
                pointView.setUsePoint(0.0)
                pointView.setPriceVisibility(View.GONE)
                i--
            }
        }
        // Point buttons are refreshed after both totals are settled. Then isAutoUserPoint chooses
        // between a presenter benefit request and a local refresh.
        activity.refreshPointButtons()
        when (activity.isAutoUserPoint) {
            true -> activity.presenter.getOnlinePaymentBenefit(activity.pointPayableAmount)
            else -> activity.refreshPaymentAmount()
        }
    }

    override fun onCancel() {
        // do nothing
    }
}
