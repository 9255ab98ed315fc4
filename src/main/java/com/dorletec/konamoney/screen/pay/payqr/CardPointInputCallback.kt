/*
 * Takes the amount chosen in the card point input sheet and caps it at the spending limit held in
 * a DoubleRef shared with the caller. It then adds the amount to the card points already used and
 * shows it in the child point view. Finally it refreshes the buttons and the payable total.
 */
package com.dorletec.konamoney.screen.pay.payqr

import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.pay.custom.CustomNewOnlinePayPointView
import com.dorletec.konamoney.util.MoneyDateFormatter
import kotlin.jvm.internal.Ref
import point.PointSourceType

class CardPointInputCallback(
    private val maxCurrency: Ref.DoubleRef,
    private val activity: EmvQrResultActivity,
    private val childView: CustomNewOnlinePayPointView
) : CustomBottomSheetDialog.OnDialogBaseAnyCallback {

    override fun onClick(data: Any?) {
        // Throws if data is null or not a Double.
        var point = data as Double

        // Lowers the shared limit in place by expAmtTotal on every call. For example, a limit of
        // 10000 with expAmtTotal 2000 gives 8000, so an entry of 9000 is cut to 8000.
        maxCurrency.element -= EmvQrResultActivity.getExpAmtTotal(activity).toDouble()

        // 가용 금액보다 큰 경우 안내 후 최대 금액으로 조정
        if (point > maxCurrency.element) {
            val message = activity.getString(R.string.toast_172)
            activity.showToast(message)
            point = maxCurrency.element
        }

        // Adds to earlier card point use instead of replacing it.
        EmvQrResultActivity.setCardPointUsed(
            activity,
            EmvQrResultActivity.getCardPointUsedOf(activity) + point
        )
        EmvQrResultActivity.setCardPointPriceMode(activity, PointSourceType.CARD_POINT)

        // 포인트 사용 영역 노출
        childView.setPriceVisibility(View.VISIBLE)
        // 포인트 정책명
        childView.setAvailablePointName(EmvQrResultActivity.getCardPointInfo(activity)!!.policyName)
        childView.setAvailablePoint(
            MoneyDateFormatter.getStringNumberFormatWithCurreny(
                EmvQrResultActivity.getCardPointInfo(
                    activity
                )!!.remainingPoint
            )
        )
        childView.setUsePoint(point)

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
