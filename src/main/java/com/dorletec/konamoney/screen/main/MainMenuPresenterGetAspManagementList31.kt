/*
 * Dialog callback that calls getAspManagementList with the same stored callback when the positive
 * choice is made. The negative choice does nothing.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.dialog.DefaultDialog

class MainMenuPresenterGetAspManagementList31(
    private val presenter: MainMenuPresenter,
    private val func: (Any?) -> Unit
) : DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        presenter.getAspManagementList(func)
    }

    override fun onNegative() {

    }
}
