/*
 * When the check fails, hides the loading dialog and passes null to the view's checkTss, ignoring
 * the error itself.
 */
package com.dorletec.konamoney.screen.mainop2

class CheckTssErrorAction(private val presenter: MainOp2HomePresenter) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        presenter.getMainView().showLoadingDialog(false)
        presenter.getView().checkTss(null)
    }
}
