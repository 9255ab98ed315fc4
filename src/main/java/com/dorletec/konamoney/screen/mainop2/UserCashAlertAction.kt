/*
 * Handles the user-cash use button: with at least one active card it opens the compound gate for
 * the fragment's current card, otherwise it shows an alert whose buttons lead to card registration
 * or application.
 */
package com.dorletec.konamoney.screen.mainop2

import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.CardStatus

/**
 * 사용자캐시 사용 버튼 탭 시 호출되는 핸들러.
 * - ACTIVE 카드가 있으면 openCompoundGate로 이동
 * - 없으면 신청/등록 안내 다이얼로그 표시
 */
internal class UserCashAlertAction(
    private val fragment: MainOp2HomeFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        FirebaseAnalyticsUtil.logEvent("H_UserCash_Use_2")
        // any stops at the first ACTIVE card; an empty card list falls through to the alert.
        if (fragment.cardList.any { it.displayCardStatus == CardStatus.ACTIVE }) {
            ActivityUtil.openCompoundGate(fragment.hostActivity, fragment.cardDetail, "", true)
        } else {
            // Two particle strings are fetched and combined by EnvAccess.combineInfo to fill the
            // title's format argument.
            val josna = fragment.getString(R.string.eul)
            val josse = fragment.getString(R.string.reul)
            val title = fragment.getString(R.string.alert2_294_title, EnvAccess.combineInfo(josna, josse))
            val message = fragment.getString(R.string.alert2_294_message)
            val negative = fragment.getString(R.string.alert2_294_negative)
            val positive = fragment.getString(R.string.alert2_294_positive)
            // UserCashDialogCallback sends the negative button to REGISTER and the positive one to
            // APPLY.
            fragment.mainView.showAlert(title, message, negative, positive, UserCashDialogCallback(fragment))
        }
    }

}
