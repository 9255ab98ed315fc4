/*
 * Clears the cash payment by hiding the cash view and setting used cash to zero. When points are
 * selected, it also zeroes used points and resets every card point view, showing toast_173 only if
 * points were in use. The summary and pay button are refreshed last so they reflect the cleared
 * amounts.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.screen.pay.custom.CustomNewOnlinePayCashView
import com.dorletec.konamoney.screen.pay.custom.CustomNewOnlinePayPointView
import app.binding.DeliverySelectFavoriteCardBinding

class UserPointPolicy3(private val cashView: CustomNewOnlinePayCashView, private val activity: DeliverySelectFavoriteCardActivity): () -> Unit {

    override fun invoke() {
        cashView.setPriceVisibility(View.GONE)
        activity.setUsedCash(0.0)
        if (activity.hasPointSelected()) {
            //포인트 금액이 있을 경우 카드포인트 화면 안보이도록 한다
            if (activity.getUsedPoint() > 0) {
                activity.showToast(activity.getString(R.string.toast_173))
            }
            activity.setUsedPoint(0.0)
            val binding = (activity.binding as DeliverySelectFavoriteCardBinding)
            // Each child must be a CustomNewOnlinePayPointView for the cast to succeed.
            for(i in binding.availableCardPointBodyView.childCount-1 downTo 0){
                with(binding.availableCardPointBodyView.getChildAt(i) as CustomNewOnlinePayPointView){
                    setUsePoint(0.0)
                    setPriceVisibility(View.GONE)
                }
            }
        }
        activity.refreshPaymentSummary() //결제요약 표시
        activity.refreshPayButton() //결제 버튼 표시
    }
}
