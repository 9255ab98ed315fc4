/*
 * Handles a two-button dialog: the negative button closes the presenter's activity, and the
 * positive button fetches ASP info again, handing the result to func.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog

class AspInfoDialogCallback(
    private val presenter: MainMyWalletPresenter,
    private val func: (AspInfoDataRoot) -> Unit
) : DefaultDialog.OnDialogCallback {
    override fun onNegative() {
        presenter.activity.finish()
    }

    override fun onPositive() {
        presenter.getAspInfoData(func)
    }
}
