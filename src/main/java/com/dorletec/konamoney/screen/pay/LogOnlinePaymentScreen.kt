/*
 * Records a screen-view analytics event for the online payment screen.
 */
package com.dorletec.konamoney.screen.pay

import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

suspend fun OnlinePayPurchaseNewActivity.logOnlinePaymentScreen() {
    FirebaseAnalyticsUtil.logEventScreenView("PAYMENT_ONLINE")
}
