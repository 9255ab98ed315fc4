/*
 * Logs a screen view to Firebase Analytics each time the drawer finishes opening or closing, so
 * the open drawer and the merchant list are logged as separate screens. Slide and state changes
 * are ignored.
 */
package com.dorletec.konamoney.screen.payable

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

class PayableMerchantListActivityDrawerListener : DrawerLayout.DrawerListener {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerOpened(drawerView: View) {
        FirebaseAnalyticsUtil.logEventScreenView("scr_payment_merchant_search")
    }

    override fun onDrawerClosed(drawerView: View) {
        FirebaseAnalyticsUtil.logEventScreenView("scr_payment_merchant_list")
    }

    override fun onDrawerStateChanged(newState: Int) {
    }
}
