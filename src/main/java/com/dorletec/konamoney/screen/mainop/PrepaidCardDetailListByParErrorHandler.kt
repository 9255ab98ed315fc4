/*
 * Handles a failed by-par card detail list request. It first hides the loading dialog. For a
 * service error it then passes the activity, the error and the view to handleErrorWithCallbacks.
 * That handler's retry reruns getPrepaidCardDetailListByPar with the same arguments, and its
 * alternative and finish paths both end in errorFunc.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.ext.handleErrorWithCallbacks
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import service.error.ServiceException

private class PrepaidCardDetailListByParErrorHandler(private val presenter: MainOpHomePresenter, private val par: String, private val func: (PrepaidCardDetailInfoData, Boolean) -> Unit, private val errorFunc: () -> Unit) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // The dialog is hidden before the type check, so it is cleared on both the service-error
        // path and the plain errorFunc path.
        presenter.getMainView().showLoadingDialog(false)
        // Only ServiceException gets retry, alternative and finish handling; other throwables
        // go straight to errorFunc.
        if (e is ServiceException)
            handleErrorWithCallbacks(
                errorHolder = Triple(
                    presenter.activityOf(),
                    e,
                    presenter.getMainView()
                ),
                retry = { presenter.getPrepaidCardDetailListByPar(par, func, errorFunc) },
                alt = { errorFunc() },
                finish = { errorFunc() }
            )
        else
            errorFunc()
    }

}
