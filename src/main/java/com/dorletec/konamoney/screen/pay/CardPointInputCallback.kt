/*
 * Applies a point amount chosen in the card point bottom sheet. It caps the amount against the
 * shared maximum, adds it to the activity's running point total and fills in the point row. It
 * then recalculates the payment through the presenter or locally, depending on isAutoUserPoint.
 */
package com.dorletec.konamoney.screen.pay

import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.pay.custom.CustomNewOnlinePayPointView
import com.dorletec.konamoney.util.MoneyDateFormatter
import kotlin.jvm.internal.Ref

class CardPointInputCallback(
    private val maxCurrency: Ref.DoubleRef,
    private val activity: OnlinePayPurchaseNewActivity,
    private val childView: CustomNewOnlinePayPointView
) : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
    override fun onClick(data: Any?) {
        // The dialog must deliver a non-null Double, or this cast throws.
        var point = data as Double

        // Subtracts expAmt from the shared ref itself, so the holder of the ref sees the lowered
        // value. For example, 30000 with expAmt 5000 leaves a cap of 25000.
        maxCurrency.element = maxCurrency.element - activity.rpgPurchaseData.expAmt

        // An amount over the cap is not rejected: it is clamped to the cap after a toast.
        if (point > maxCurrency.element) {
            activity.showToast(activity.getString(R.string.toast_172))
            point = maxCurrency.element
        }
        // The amount is added rather than assigned, so amounts from several point rows accumulate.
        activity.userPointAmount += point
        childView.setPriceVisibility(View.VISIBLE)
        val policyName = activity.konaPointInfoData.policyName
        childView.setAvailablePointName(policyName)
        val remainingPoint =
            MoneyDateFormatter.getStringNumberFormatWithCurreny(activity.konaPointInfoData.remainingPoint)
        childView.setAvailablePoint(remainingPoint)
        childView.setUsePoint(point)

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
