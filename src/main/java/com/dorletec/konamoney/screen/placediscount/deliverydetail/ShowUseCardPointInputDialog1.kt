/*
 * Applies a card point amount chosen in a bottom sheet dialog. The amount is capped, added to the
 * activity's used points and shown in the given point view. The payment summary and pay button are
 * then redrawn.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.pay.custom.CustomNewOnlinePayPointView
import com.dorletec.konamoney.util.CurrencyDateFormatter
import kotlin.jvm.internal.Ref

class ShowUseCardPointInputDialog1 constructor(private val maxCurrency: Ref.DoubleRef, private val activity: DeliverySelectFavoriteCardActivity, private val childView: CustomNewOnlinePayPointView): CustomBottomSheetDialog.OnDialogBaseAnyCallback {
    override fun onClick(data: Any?) {
        // data must be a non-null Double. The cap is read from the shared DoubleRef when the click
        // happens, not when the callback is built. Example: with a cap of 5000, an input of 7000
        // shows toast_172 and uses 5000.
        var tempPrice = data as Double
        if (tempPrice > maxCurrency.element) { //최대 사용금액 체크
            activity.showToast(activity.getString(R.string.toast_172))
            tempPrice = maxCurrency.element
        }

        // This adds rather than replaces: with 1000 already used, 5000 more makes 6000.
        activity.setUsedPoint(activity.getUsedPoint() + tempPrice)
        childView.also {
            it.setPriceVisibility(View.VISIBLE)
            it.setAvailablePointName(activity.getKonaPointInfoData().policyName)
            it.setAvailablePoint(CurrencyDateFormatter.getStringNumberFormatWithCurreny(activity.getKonaPointInfoData().remainingPoint))
            it.setUsePoint(tempPrice)
        }

        activity.refreshPaymentSummary() //결제요약 표시
        activity.refreshPayButton() //결제 버튼 표시
    }

    override fun onCancel() {}
}
