/*
 * Success handler for cancelling payment auto recharge: it ignores the response, logs the
 * auto_charge_cancel analytics event, flags the home and wallet tabs for refresh, then runs func
 * last.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import kotlin.Function0
import kotlin.Function1

internal class DeletePaymentAutoRechargeCallback(private val func: Function0<Unit>) : Function1<String, Unit> {
    override fun invoke(response: String) {
        FirebaseAnalyticsUtil.logEvent("auto_charge_cancel")
        // 메인 탭 화면 갱신 요청
        MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()

        func.invoke()
    }
}
