/*
 * Dialog callback offering a retry of a single card fetch. The positive button calls
 * presenter.getPrepaidCardData again with the same par, func and errorFunc.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class PrepaidCardDataDialogCallback(
    private val errorFunc: () -> Unit,
    private val presenter: MainHomePresenter,
    private val par: String,
    private val func: (PrepaidCardDetailInfoData) -> Unit
) : DefaultDialog.OnDialogCallback {

    override fun onPositive()
    {
        presenter.getPrepaidCardData(par, func, errorFunc)
    }

    override fun onNegative()
    {
        // Declining runs errorFunc, the same error handler that the retried fetch receives.
        errorFunc()
    }
}
