/*
 * Shows an alert with the 311 title and message and its negative and positive labels. The positive
 * callback calls fragment.onCardLostClicked and onNegative does nothing.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog

class Alert311Action(private val fragment: MainMenuFragment): () -> Unit {

    override fun invoke() {
        // Each label is looked up with getString when invoke runs, so the fragment must be
        // attached at that point.
        fragment.mainView.showAlert(
                fragment.getString(R.string.alert2_311_title),
                fragment.getString(R.string.alert2_311_message),
                fragment.getString(R.string.alert2_311_negative),
                fragment.getString(R.string.alert2_311_positive),
                object: DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        fragment.onCardLostClicked()
                    }

                    override fun onNegative() {}
                }
            )
    }
}
