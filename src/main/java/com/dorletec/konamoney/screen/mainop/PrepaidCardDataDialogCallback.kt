/*
 * Dialog callback that offers to abandon or retry loading prepaid card data. A negative answer
 * runs errorFunc. A positive answer asks the presenter again with the same par, success function
 * and error function.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class PrepaidCardDataDialogCallback(
    private val errorFunc: () -> Unit,
    private val presenter: MainOpHomePresenter,
    private val par: String,
    private val func: (PrepaidCardDetailInfoData) -> Unit,
) : DefaultDialog.OnDialogCallback {
    override fun onNegative() { errorFunc() }
    override fun onPositive() {
        presenter.getPrepaidCardData(par, func, errorFunc)
    }
}
