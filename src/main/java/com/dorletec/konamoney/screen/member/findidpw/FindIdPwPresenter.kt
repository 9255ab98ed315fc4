/*
 * Drives this screen's account requests (resetting a PIN, signing in with a nonce-based login
 * request, and recording login time) and turns each outcome into calls back on the view. Each
 * request shows the loading dialog, runs the account call on the IO scheduler, delivers its result
 * on the main thread and adds its subscription to one shared container that detachView clears.
 * Service errors go first to the maintenance handler. Error code 30_1002 offers a retry that calls
 * the same method again with the same arguments, or closes the activity. A successful secure login
 * either opens the redownload screen or records the login time before reporting completion.
 */
package com.dorletec.konamoney.screen.member.findidpw

import android.app.Activity
import android.content.Context

import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.member.findidpw.contract.FindIdPwContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaCrashlyticsUtil
import com.dorletec.konaprepaysdk.model.data.LoginNonceV3ReqData
import com.dorletec.konaprepaysdk.model.data.ResetPinReqData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import service.error.ServiceException

class FindIdPwPresenter(
    private var view: FindIdPwContract.View
) : FindIdPwContract.Presenter {

    /**
     * Holds the subscriptions of all requests so that detachView can dispose the pending ones; it
     * is created on first use.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    /**
     * Both getters cast the view on each access, so the view must be an Activity, or the first use
     * throws ClassCastException.
     */
    private val context: Context get() = view as Context
    private val activity: Activity get() = view as Activity

    override fun requestResetPin(authCode: String, newPassword: String) {
        // The dialog shown here is hidden by the doOnEach below when the call delivers a result or
        // an error, before the subscribe handlers run.
        view.showLoadingDialog(true)
        val data = ResetPinReqData().apply {
            this.authCode = authCode
            this.newPassword = newPassword
        }
        val disposable = RxAccountEx.getInstance()
            .setNewPassword(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // The analytics event is logged only after a successful reset, and before the view
                // is told.
                FirebaseAnalyticsUtil.logEvent("cert_number")
                view.completeResetPin()
            }, {
                if (it is ServiceException) {
                    // A true result from the maintenance handler skips every branch below, so a
                    // maintenance error gets no second alert here.
                    if (!KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                        if (it.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    // A retry makes the whole request again with the same
                                    // arguments: it shows the dialog, adds a fresh subscription,
                                    // and can lead to another prompt if it fails again.
                                    requestResetPin(authCode, newPassword)
                                }

                                override fun onNegative() {
                                    activity.finish()
                                }
                            })
                        } else if (it.errorCode == "11_0029_087") {
                            val title = context.getString(R.string.alert1_718_title)
                            val message = context.getString(R.string.alert1_718_message)
                            view.showAlert(title, message) {
                                view.failResetPin()
                            }
                        } else {
                            view.showErrorAlert(it.errorCode, it.errorMessage) {
                                activity.finish()
                            }
                        }
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    override fun recordLoginTime(func: () -> Unit) {
        view.showLoadingDialog(true)
        val disposable = RxAccountEx.getInstance()
            .recordLoginTime()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // The caller's follow-up runs on the main thread once the time is recorded;
                // secureLogin passes its completion step here.
                func()
            }, {
                if (it is ServiceException) {
                    if (!KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                        if (it.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    // The retry passes the same callback, so the follow-up still
                                    // runs once a later attempt succeeds.
                                    recordLoginTime(func)
                                }

                                override fun onNegative() {
                                    activity.finish()
                                }
                            })
                        } else {
                            // Other failures do not block the login flow
                            func()
                        }
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    override fun secureLogin(reqData: LoginNonceV3ReqData) {
        view.showLoadingDialog(true)
        // This chain has no doOnEach, so each branch below hides the loading dialog itself; on the
        // recording path the dialog stays visible while that second request runs.
        val disposable = RxAccountEx.getInstance()
            .secureLoginV3(reqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Reads the login id stored under key.persistLoginId in the persist preferences.
                val loginId = SharedPrefsManager.getString(context, "persist", "key.persistLoginId")
                // Code 00_1101 or no persisted login id goes on with the token, otherwise the login time is recorded first
                if (it.code == "00_1101" || loginId.isNullOrEmpty()) {
                    view.showLoadingDialog(false)
                    // The redownload screen receives the login id from the request and the token
                    // from the response.
                    ActivityUtil.startLoginChangeRedownload(activity, reqData.loginId, it.token)
                } else {
                    recordLoginTime {
                        view.showLoadingDialog(false)
                        view.loginCompleted(reqData.loginId, false)
                    }
                }
            }, { throwable ->
                view.showLoadingDialog(false)
                (throwable as? ServiceException)?.let { exception ->
                    if (!KonaNetworkUtil.handleMaintenanceError(activity, exception.errorCode, exception.errorMessage)) {
                        if (exception.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    secureLogin(reqData)
                                }

                                override fun onNegative() {
                                    activity.finish()
                                }
                            })
                        } else {
                            // Every remaining service error goes to handleLoginFailure, which
                            // picks the alert by code.
                            handleLoginFailure(exception)
                        }
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    override fun detachView() {
        // Using clear rather than dispose stops the pending requests but leaves the container
        // usable, so later requests from this presenter can still add subscriptions.
        compositeDisposable.clear()
    }

    /**
     * Maps a secure-login error code to a dialog. Three branches close the activity once the user
     * confirms, the 11_3007 codes return through failResetPin, 11_0036_091 leaves the screen open,
     * and 11_0036_006 hands off to the user-delete dialog. For example, 11_3007_085 falls into the
     * shared four-code branch and shows alert1_914 with the environment URL.
     */
    private fun handleLoginFailure(exception: ServiceException) {
        when (exception.errorCode) {
            "11_0036_006" -> {
                ActivityUtil.showUserDeleteDialog(context, true)
            }
            "11_0036_008" -> {
                val title = context.getString(R.string.alert1_02_title)
                val message = context.getString(R.string.alert1_02_message)
                view.showAlert(title, message) {
                    activity.finish()
                }
            }
            "11_0036_043" -> {
                // The error message from the server is formatted into the title.
                val title = context.getString(R.string.alert1_03_title, exception.errorMessage)
                val message = context.getString(R.string.alert1_03_message)
                view.showAlert(title, message) {
                    activity.finish()
                }
            }
            "11_0036_091" -> {
                val title = context.getString(R.string.alert1_03_title, exception.errorMessage)
                val message = context.getString(R.string.alert1_04_message, exception.errorMessage)
                val button = context.getString(R.string.alert1_04_button)
                // The callback is empty, so dismissing this alert leaves the user on the screen.
                view.showAlert(title, message, button) { }
            }
            "11_3007_070",
            "11_3007_084",
            "11_3007_085",
            "11_3007_086" -> {
                val title = context.getString(R.string.alert1_914_title)
                val message = context.getString(R.string.alert1_914_message, EnvAccess.getEnvUrl())
                view.showAlert(title, message) {
                    view.failResetPin()
                }
            }
            "11_3007_087" -> {
                val title = context.getString(R.string.alert1_718_title)
                val message = context.getString(R.string.alert1_718_message)
                view.showAlert(title, message) {
                    view.failResetPin()
                }
            }
            else -> {
                // Only codes without a mapping are reported to Crashlytics, tagged with the
                // find-id provider and the secure-login method, before the generic alert is shown.
                KonaCrashlyticsUtil.reportSdkError(
                    KonaCrashlyticsUtil.SdkProvider.FINDID,
                    KonaCrashlyticsUtil.SdkMethod.SECURE_LOGIN,
                    "secureLoginV3() > onFailure",
                    exception.errorCode,
                    exception.errorMessage
                )
                val title = context.getString(R.string.alert1_101_title)
                val message = context.getString(R.string.alert1_101_message, EnvAccess.getEnvUrl())
                view.showAlert(title, message) {
                    activity.finish()
                }
            }
        }
    }

}
