/*
 * Dialog callback that calls getChangeKaData for the stored kaId on a positive choice. It does
 * nothing on a negative choice.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.dialog.DefaultDialog

class MainMenuPresenterGetChangeKaData41(
    private val presenter: MainMenuPresenter,
    private val kaId: String
) : DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        presenter.getChangeKaData(kaId)
    }

    override fun onNegative() {

    }
}
