/*
 * Handles a String result by logging the auto_charge_cancel analytics event and then running func;
 * the received value is ignored.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

private class DeleteBillingPlansCallback(private val func: () -> Unit) : (String) -> Unit {
    override fun invoke(value: String) {
        FirebaseAnalyticsUtil.logEvent("auto_charge_cancel")
        func.invoke()
    }
}
