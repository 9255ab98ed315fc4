/*
 * Shows an alert built from the 310 title, message, negative label and positive label, passed in
 * that order to showAlert. Only the positive callback does work, calling fragment.openMyWallet;
 * onNegative is empty.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog

class Alert310Action(private val fragment: MainMenuFragment): () -> Unit {

    override fun invoke() {
        fragment.mainView.showAlert(
            fragment.getString(R.string.alert2_310_title),
            fragment.getString(R.string.alert2_310_message),
            fragment.getString(R.string.alert2_310_negative),
            fragment.getString(R.string.alert2_310_positive),
            object: DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                    fragment.openMyWallet()
                }

                override fun onNegative() {}
            }
        )
    }
}
