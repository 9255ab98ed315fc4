/*
 * Dialog callback for the AspInfoData request: positive calls presenter.getAspInfoData again with
 * the same func, while negative finishes the presenter's activity and closes the screen.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import kotlin.Function1

class AspInfoDataDialogCallback(
    private val presenter: SettingCardPresenter,
    private val func: Function1<AspInfoDataRoot, Unit>
) : DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        presenter.getAspInfoData(func)
    }

    override fun onNegative() {
        presenter.activity.finish()
    }
}
