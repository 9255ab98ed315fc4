/*
 * Ignores the String result, logs the auto_charge_cancel analytics event and marks home and wallet
 * as updated, then runs func to continue.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager

class DeletePaymentAutoRechargeCallback(
    private val func: () -> Unit
) : (String) -> Unit {
    override fun invoke(result: String) {
        FirebaseAnalyticsUtil.logEvent("auto_charge_cancel")
        MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
        func()
    }
}
