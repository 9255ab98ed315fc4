/*
 * Picks a payment screen for the tapped card from the pay types its payment methods list, and
 * falls back to an alert when the card supports none of them.
 */
package com.dorletec.konamoney.screen.mainop2

import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.CardRequestType
import com.dorletec.konamoney.enums.PayType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.paymentMethods
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/** 결제 버튼 클릭 분기 (페이 QR/바코드/원격 지원 여부에 따라 이벤트 전달) */
internal class PayButtonClick(
    private val cardInfo: PrepaidCardDetailInfoData,
    private val fragment: MainOp2HomeFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        FirebaseAnalyticsUtil.logEvent("H_CTA_Pay_2")
        // Checks run in a fixed order of QR, then barcode, then remote, so a card listing both QR
        // and barcode always opens QR; paymentMethods() is called again for each test.
        if (cardInfo.paymentMethods().contains(PayType.PAY_QR)) {
            fragment.actionCardEvent(CardRequestType.PAYMENT_QR, cardInfo)
        } else if (cardInfo.paymentMethods().contains(PayType.PAY_BARCODE)) {
            fragment.actionCardEvent(CardRequestType.PAYMENT_BAR, cardInfo)
        } else if (cardInfo.paymentMethods().contains(PayType.PAY_REMOTE)) {
            fragment.actionCardEvent(CardRequestType.PAYMENT_REMOTE, cardInfo)
        } else {
            // Reached only when none of the three pay types is listed, including an empty method
            // list; no card event is sent, only the alert.
            fragment.mainView.showAlert(
                getStringRes(R.string.alert1_680_title),
                getStringRes(R.string.alert1_680_message),
            )
        }
    }
}
