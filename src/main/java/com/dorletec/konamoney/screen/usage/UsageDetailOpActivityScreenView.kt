/*
 * Logs a fixed screen view event name through FirebaseAnalyticsUtil.
 */
package com.dorletec.konamoney.screen.usage

import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

fun logMyCardScreenView() {
    FirebaseAnalyticsUtil.logEventScreenView("MYCARD_03_VIEW")
}
