/*
 * After a 150 ms pause, clears the card-updated flag and restarts notice auto-scroll only if
 * notices exist.
 */
package com.dorletec.konamoney.screen.mainop

import kotlinx.coroutines.delay

internal suspend fun initListenerDelayedRefresh(fragment: MainOpHomeFragment) {
    delay(150L)
    fragment.isCardUpdated = false
    if (fragment.noticePagerAdapter.getItemCount() > 0) {
        fragment.startAutoScrollNotice()
    }
}
