/*
 * Logs an analytics screen view each time the menu drawer finishes opening or closing. The open
 * drawer counts as the search screen and the closed drawer as the map screen.
 */
package com.dorletec.konamoney.screen.payable

import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

/**
 * 메뉴 스크린뷰
 */
class ScreenViewDrawerListener : DrawerLayout.DrawerListener {
    /**
     * Slides and state changes log nothing, so a drag that never settles records no event.
     */
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        /** NOP **/
    }

    override fun onDrawerOpened(drawerView: View) {
        FirebaseAnalyticsUtil.logEventScreenView("scr_payment_merchant_search")
    }

    override fun onDrawerClosed(drawerView: View) {
        FirebaseAnalyticsUtil.logEventScreenView("scr_payment_merchant_map")
    }

    override fun onDrawerStateChanged(newState: Int) {
        /** NOP **/
    }
}
