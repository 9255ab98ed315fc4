/*
 * On a String result it marks home and wallet as updated in MainTabUpdateManager, then runs the
 * stored function and ignores the string.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konamoney.util.main.MainTabUpdateManager

internal class SetNicknameCallback(
    private val func: () -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
        func()
    }
}
