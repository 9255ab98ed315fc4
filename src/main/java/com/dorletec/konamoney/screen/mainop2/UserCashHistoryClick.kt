/*
 * Sends a user-cash history tap to the home fragment as a user menu event after logging it.
 */
package com.dorletec.konamoney.screen.mainop2

import android.view.View
import com.dorletec.konamoney.enums.MainMenuCategory
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

/** 사용자캐시 내역 클릭 이벤트 전달 */
internal class UserCashHistoryClick(
    private val fragment: MainOp2HomeFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        FirebaseAnalyticsUtil.logEvent("H_UserCash_2")
        // Goes through actionUserEvent with a menu category rather than through a card request.
        fragment.actionUserEvent(MainMenuCategory.USER_CASH_HISTORY)
    }
}
