/*
 * Applies the amount chosen in the user point input sheet after capping it at the limit in the
 * shared DoubleRef. It stores the amount as the user point use and shows it in the user point row
 * and total layout. It then refreshes the buttons and the payable total.
 */
package com.dorletec.konamoney.screen.pay.payqr

import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.MoneyDateFormatter
import kotlin.jvm.internal.Ref
import point.PointSourceType

class CashInputCallback(
    private val maxCurrency: Ref.DoubleRef,
    private val activity: EmvQrResultActivity
) : CustomBottomSheetDialog.OnDialogBaseAnyCallback {

    override fun onClick(data: Any?) {
        // Throws if data is null or not a Double.
        var point = data as Double

        // Reduces the shared limit in place, the same way the card point path does, and repeats
        // the reduction on each call.
        maxCurrency.element -= EmvQrResultActivity.getExpAmtTotal(activity).toDouble()

        // 가용 금액보다 큰 경우 안내 후 최대 금액으로 조정
        if (point > maxCurrency.element) {
            val message = activity.getString(R.string.toast_172)
            activity.showToast(message)
            point = maxCurrency.element
        }

        // Replaces any earlier user point amount, whereas the card point path adds to its amount.
        EmvQrResultActivity.setUserPointUsed(activity, point)
        EmvQrResultActivity.setUserPointPriceMode(activity, PointSourceType.USER_POINT)

        activity.binding.useUserPointTv.setPriceVisibility(View.VISIBLE)
        activity.binding.useUserPointTv.setUsePoint(point)

        val totalLayout = activity.binding.totalPaymentLayout
        totalLayout.show()

        EmvQrResultActivity.refreshCardPointButtons(activity)
        activity.lockPriceEditText()
        activity.binding.totalCashPriceTv.text = MoneyDateFormatter.formatAmountRoundUp(
            EmvQrResultActivity.getAmountAfterCouponOf(
                activity,
                EmvQrResultActivity.getPaymentAmountOf(activity)
            )
        )
    }

    override fun onCancel() { /* Nothing to do */ }
}
