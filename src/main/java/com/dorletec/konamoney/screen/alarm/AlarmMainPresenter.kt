/*
 * Relays alert, error and card-registration requests from the alarm screens to a view, and ignores
 * every call once detachView has dropped it. It also merges the loading state of two alarm lists,
 * held in two flags, into a single loading dialog.
 */
package com.dorletec.konamoney.screen.alarm

import com.dorletec.konamoney.screen.alarm.AlarmListType
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.screen.alarm.contract.AlarmMainContract

class AlarmMainPresenter(view: AlarmMainContract.View?) : AlarmMainContract.Presenter {

    private var view: AlarmMainContract.View? = null
    private var fileDownLoading = false
    private var tmsAlarmLoading = false

    init {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun startCardRegistration() {
        view?.startCardRegistration()
    }

    override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback) {
        view?.showAlert(title, message, callback)
    }

    override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback) {
        view?.showAlert(title, message, callback)
    }

    override fun showErrorAlert(errorCode: String, errorMsg: String) {
        view?.showErrorAlert(errorCode, errorMsg)
    }

    override fun showAlert(title: String, message: String) {
        view?.showAlert(title, message)
    }

    /**
     * A true value marks that list busy and shows the dialog at once. A false value clears only
     * that list's flag and hides the dialog only when the other list is idle too. Example: KONA
     * true, then TMS true, then KONA false leaves the dialog shown, and TMS false then hides it.
     */
    override fun showLoadingDialog(isFinish: Boolean, listType: AlarmListType) {
        if (AlarmListType.KONA_ALARM == listType) {
            fileDownLoading = isFinish
        } else {
            tmsAlarmLoading = isFinish
        }
        view?.run {
            if (isFinish) {
                showLoadingDialog(true)
            } else if (!fileDownLoading && !tmsAlarmLoading) {
                showLoadingDialog(false)
            }
        }
    }

    override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback) {
        view?.showNetworkErrorAlert(callback)
    }
}
