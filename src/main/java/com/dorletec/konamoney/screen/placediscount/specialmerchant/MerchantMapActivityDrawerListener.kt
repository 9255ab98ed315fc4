/*
 * Logs an analytics screen view each time the merchant map drawer finishes opening or closing.
 * Opening logs the search screen and closing logs the map screen, while sliding and state changes
 * are ignored.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

class MerchantMapActivityDrawerListener : DrawerLayout.DrawerListener {
    override fun onDrawerStateChanged(newState: Int) {}

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun onDrawerOpened(drawerView: View) {
        FirebaseAnalyticsUtil.logEventScreenView("scr_benefit_merchant_search")
    }

    override fun onDrawerClosed(drawerView: View) {
        FirebaseAnalyticsUtil.logEventScreenView("scr_benefit_merchant_map")
    }
}
