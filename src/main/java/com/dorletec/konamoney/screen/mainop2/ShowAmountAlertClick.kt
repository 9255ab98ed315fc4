/*
 * Explains the shown amount in an untitled alert when it is tapped, choosing between two messages
 * by whether the card has a deposit.
 */
package com.dorletec.konamoney.screen.mainop2

import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

/** 금액 클릭 시 조건 안내 다이얼로그 표시 */
internal class ShowAmountAlertClick(
    private val displayCardData: WalletDisplayCardData,
    private val fragment: MainOp2HomeFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        FirebaseAnalyticsUtil.logEvent("H_Card_Amount_2")
        // Any positive deposit, even 1, selects the deposit wording; zero or a negative value
        // gives the general message.
        if (displayCardData.depositAmt > 0) {
            fragment.mainView.showAlert("", fragment.getString(R.string.alert1_673_message_op_deposit))
        } else {
            fragment.mainView.showAlert("", fragment.getString(R.string.alert1_673_message_op))
        }
    }
}
