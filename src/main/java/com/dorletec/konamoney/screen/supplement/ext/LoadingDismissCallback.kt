/*
 * Hides loadingView's loading dialog on any Rx notification (item, error or completion); a null
 * view does nothing.
 */
package com.dorletec.konamoney.screen.supplement.ext

import com.dorletec.konamoney.BaseView
import io.reactivex.Notification

class LoadingDismissCallback(
    private val loadingView: BaseView?
) : (Notification<*>) -> Unit {
    override fun invoke(notification: Notification<*>) {
        loadingView?.showLoadingDialog(false)
    }
}
