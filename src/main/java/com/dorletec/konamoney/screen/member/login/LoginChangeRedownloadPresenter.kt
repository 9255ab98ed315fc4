/*
 * Sends the device-change request through MemberDataRepository and routes the outcome back to the
 * view. An exact "SUCCESS" string hands completion to the repository's non-auto-login path, and
 * any other success result calls view.loginCompleted. A server failure shows an alert that closes
 * the screen, and a network error offers retry or cancel. The view must be an Activity, since
 * activity and context come from casting it.
 */
package com.dorletec.konamoney.screen.member.login

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.data.source.BaseDataCallback
import com.dorletec.konamoney.data.source.member.MemberDataRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.screen.member.login.contract.LoginChangeRedownloadContract

class LoginChangeRedownloadPresenter(private var view : LoginChangeRedownloadContract.View?) : LoginChangeRedownloadContract.Presenter {

    /**
     * The casts run on every access, so the view must implement Activity.
     */
    private val activity: Activity get() = (view as Activity)
    private val context: Context get() = (view as Context)

    override fun requestChangeDeviceWithoutAuth(loginId: String, token: String) {
        MemberDataRepository.getInstance().requestChangeDeviceWithoutAuth(activity, loginId, token, object : BaseDataCallback<Any?> {
            override fun onSuccess(result: Any?) {
                // Only a String equal to "SUCCESS" skips view.loginCompleted. For example, a null
                // result goes to the else branch and the activity finishes with result 1067.
                if(result is String && result == "SUCCESS") MemberDataRepository.getInstance().loginCompletedNotAutoLogin(context, loginId)
                else view?.loginCompleted(loginId)
            }
            override fun onFailure(errorCode: String, errorMsg: String) {
                // Confirming the alert closes the screen through failChangeDevice.
                view?.showAlert(errorCode, errorMsg) { view?.failChangeDevice() }
            }
            override fun onNetworkConnectionError() {
                view?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback{
                    // Retries with the same loginId and token, which creates a fresh callback
                    // object.
                    override fun onPositive() { requestChangeDeviceWithoutAuth(loginId, token) }
                    // Cancelling closes the screen without a result.
                    override fun onNegative() { view!!.failChangeDevice() }
                })
            }
            override fun onPostExecute() {}
            override fun onPreExecute() {}
        })
    }

    override fun detachView() {}
}
