/*
 * Suspends 300 ms without blocking the thread, then activates the main view's tab.
 */
package com.dorletec.konamoney.screen.main

import kotlinx.coroutines.delay

internal suspend fun MainHomeFragment.showPopupTabActivation() {
    delay(300)
    mainView.setTabActive(true)
}
