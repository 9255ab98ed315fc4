/*
 * Runs after a terms update. It ignores the string it gets, marks home and wallet as updated, then
 * runs the follow-up.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.util.main.MainTabUpdateManager

class MainMenuPresenterUpdateTermsCallback(private val func: () -> Unit) : (String?) -> Unit {

  override fun invoke(it: String?) {

    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
    func()
  }
}
