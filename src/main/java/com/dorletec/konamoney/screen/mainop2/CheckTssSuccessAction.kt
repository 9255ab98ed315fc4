/*
 * When the check succeeds, passes the trade info, which may be null, straight to the view's
 * checkTss; unlike the error path, it leaves the loading dialog alone.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.ExtTradeInfoData

class CheckTssSuccessAction(private val presenter: MainOp2HomePresenter) : (ExtTradeInfoData?) -> Unit {
    override fun invoke(extTradeInfoData: ExtTradeInfoData?) {
        presenter.getView().checkTss(extTradeInfoData)
    }
}
