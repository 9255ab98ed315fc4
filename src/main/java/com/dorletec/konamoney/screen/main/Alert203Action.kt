/*
 * Shows an alert through the fragment's mainView with the 203 title and message, the close label
 * and the 203 button label; only the positive callback does work, calling
 * fragment.applyAspByRegion.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog

class Alert203Action(private val fragment: MainMenuFragment): () -> Unit {
    override fun invoke() {
        fragment.mainView.showAlert(
                fragment.getString(R.string.alert2_203_title),
                fragment.getString(R.string.alert2_203_message),
                fragment.getString(R.string.close),
                fragment.getString(R.string.alert2_203_btn),
                object: DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        fragment.applyAspByRegion()
                    }

                    // The negative callback is empty, so that button only does whatever showAlert
                    // does by default.
                    override fun onNegative() {}
                }
            )
    }
}
