/*
 * Applies a cash amount entered in a bottom sheet dialog. The amount is capped without a message,
 * replaces the activity's used cash and is shown in useUserPointTv. When points are selected,
 * choosing cash resets used points to zero and clears every card point view. The summary and pay
 * button are then redrawn.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.pay.custom.CustomNewOnlinePayPointView
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import app.binding.DeliverySelectFavoriteCardBinding

class ShowUseCashInputDialog1(private val maxCurrency: Double, private val activity: DeliverySelectFavoriteCardActivity) : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
    override fun onClick(data: Any?) {
        FirebaseAnalyticsUtil.logEvent("delivery_usercash")
        var tempPrice = data as Double
        // Example: with a cap of 3000, an input of 5000 stores 3000.
        if (tempPrice > maxCurrency) { //최대 사용금액 체크
            tempPrice = maxCurrency
        }

        activity.setUsedCash(tempPrice)

        val binding = (activity.binding as DeliverySelectFavoriteCardBinding)
        binding.useUserPointTv.apply {  //연동화면 표시(콤포넌트 화면)
            setPriceVisibility(View.VISIBLE)
            setUsePoint(tempPrice)
        }
        if (activity.hasPointSelected()) {
            //포인트 금액이 있을 경우 카드포인트 화면 안보이도록 한다
            if (activity.getUsedPoint() > 0) {
                // The toast appears only when points were actually in use, but the reset below
                // runs whenever points are selected.
                activity.showToast(activity.getString(R.string.toast_173))
            }
            activity.setUsedPoint(0.0)
            // Every child of availableCardPointBodyView must be a CustomNewOnlinePayPointView, or
            // the cast fails.
            for(i in binding.availableCardPointBodyView.childCount-1 downTo  0){
                with(binding.availableCardPointBodyView.getChildAt(i) as CustomNewOnlinePayPointView){
                    setUsePoint(0.0)
                    setPriceVisibility(View.GONE)
                }
            }
        }

        // These are refreshed last so both read the updated cash and point values.
        activity.refreshPaymentSummary() //결제요약 표시
        activity.refreshPayButton() //결제 버튼 표시
    }

    override fun onCancel() {}
}
