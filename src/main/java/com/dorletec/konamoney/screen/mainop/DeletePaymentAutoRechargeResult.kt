/*
 * Logs an analytics event and marks the home and wallet tabs as updated before running the
 * callback.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager

// Runs on success; the result itself is ignored
class DeletePaymentAutoRechargeResult(private val func: () -> Unit) : (String) -> Unit {
    override fun invoke(result: String) {
        FirebaseAnalyticsUtil.logEvent("auto_charge_cancel")
        MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
        // The callback runs only after the event is logged and both tabs are marked.
        func()
    }
}
