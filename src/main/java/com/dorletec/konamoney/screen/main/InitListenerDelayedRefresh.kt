/*
 * Waits 150 ms, clears the card-issued flag, and then refreshes notices and home data, each only
 * when its adapter already holds items.
 */
package com.dorletec.konamoney.screen.main

import kotlinx.coroutines.delay

internal suspend fun refreshAfterInitDelay(fragment: MainHomeFragment) {
    delay(150)
    MainHomeFragment.setCardIssued(fragment, false)

    if (MainHomeFragment.getNoticeAdapter(fragment).itemCount > 0) {
        MainHomeFragment.onNoticeIdle(fragment)
    }

    if (MainHomeFragment.getBannerAdapter(fragment).itemCount > 0) {
        MainHomeFragment.refreshHomeData(fragment)
    }
}
