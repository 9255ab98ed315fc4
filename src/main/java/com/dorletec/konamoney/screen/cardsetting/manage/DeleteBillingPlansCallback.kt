/*
 * Success handler for deleting billing plans: it ignores the response string, flags the home and
 * wallet tabs for refresh, then runs func.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konamoney.util.main.MainTabUpdateManager
import kotlin.Function0
import kotlin.Function1

internal class DeleteBillingPlansCallback(private val func: Function0<Unit>) : Function1<String, Unit> {
    override fun invoke(response: String) {
        // 메인 탭 화면 갱신 요청
        MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()

        func.invoke()
    }
}
