/*
 * Presenter for the locked or dormant member screen that runs three account requests through
 * RxAccountEx: recording the login time, releasing dormancy and secure login. Each request shows
 * the loading dialog, runs on the IO scheduler and delivers on the main thread. The dialog is
 * hidden on every signal before the result handlers run. A ServiceException goes first to the
 * maintenance handler, then to per-code handling. In that handling, "30_1002" offers a retry that
 * calls the same method again with the same arguments. All subscriptions share one
 * CompositeDisposable that detachView clears, and a successful secureLogin can chain into
 * recordLoginTime.
 */
package com.dorletec.konamoney.screen.member.locked

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.member.locked.contract.LockedMemberContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.model.data.LoginNonceV3ReqData
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import com.dorletec.konaprepaysdk.model.data.ReleaseDormancyReqData
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class LockedMemberPresenter(var view: LockedMemberContract.View) :
    LockedMemberContract.Presenter {

    /**
     * Lazily created on first add or clear. clear() disposes the held subscriptions but leaves the
     * container usable, so requests made after detachView are still tracked.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * The view is cast on every access, so any view that is not an Activity fails here with a
     * ClassCastException when an error path or navigation needs it.
     */
    private val activity: Activity
        get() = view as Activity

    private val context: Context
        get() = view as Context

    /**
     * Disposing the pending requests stops their callbacks from touching the view or activity
     * after it is gone.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

    /**
     * On success `func` runs. On a ServiceException it also runs for any code except maintenance
     * and "30_1002", so a failed recording does not block the caller's continuation. Errors that
     * are not ServiceException do nothing, and `func` never runs.
     */
    override fun recordLoginTime(func: () -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxAccountEx.getInstance().recordLoginTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    func()
                }, {
                    if (it is ServiceException) {
                        // A true return means the maintenance case was already shown to the user,
                        // so no code-specific handling follows.
                        if (KonaNetworkUtil.handleMaintenanceError(
                                activity,
                                it.errorCode,
                                it.errorMessage
                            )
                        ) {
                            return@subscribe
                        }

                        when (it.errorCode) {
                            "30_1002" -> {
                                view.showNetworkErrorAlert(object :
                                    DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        // Each retry starts a fresh request and adds another
                                        // subscription, passing the same continuation along.
                                        recordLoginTime(func)
                                    }

                                    // Declining the retry ends the flow here, and `func` is never
                                    // called.
                                    override fun onNegative() {
                                    }
                                })
                            }
                            else -> {
                                func()
                            }
                        }
                    }
                })
        )
    }

    /**
     * Copies the verified identity fields from `niceData` into the release request, with the new
     * password as the wallet PIN. On success the view is told the release is complete.
     */
    override fun releaseDormancyUser(niceData: NiceRegistrationData, newPassword: String) {
        val reqData = ReleaseDormancyReqData()
        reqData.loginId = niceData.loginId
        reqData.realName = niceData.realName
        reqData.mobileNumber = niceData.msisdn
        reqData.di = niceData.di
        reqData.ci = niceData.ci
        reqData.socialNo = niceData.socialNo
        reqData.gender = niceData.gender
        reqData.nationality = niceData.nationality
        // Falls back to an empty string when either `dormancyUserInfo` or its token is null, so
        // the request field is never null.
        reqData.dormancyActiveToken = niceData.dormancyUserInfo?.dormancyActiveToken ?: ""
        reqData.authCode = niceData.authCode
        reqData.walletPin = newPassword

        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxAccountEx.getInstance().releaseDormancyUser(reqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    view.completeReleaseDormancy()
                }, {
                    if (it is ServiceException) {
                        if (KonaNetworkUtil.handleMaintenanceError(
                                activity,
                                it.errorCode,
                                it.errorMessage
                            )
                        ) {
                            return@subscribe
                        }

                        when (it.errorCode) {
                            "30_1002" -> {
                                view.showNetworkErrorAlert(object :
                                    DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        // Retries with the same identity data and password, so the
                                        // user does not re-enter them.
                                        releaseDormancyUser(niceData, newPassword)
                                    }

                                    override fun onNegative() {
                                        // Declining the retry abandons the release: the user goes
                                        // back to the login intro and this screen closes.
                                        ActivityUtil.openLoginIntro(activity)
                                        activity.finish()
                                    }
                                })
                            }
                            "11_0044_087" -> {
                                // This code shows its own alert and, on confirmation, asks the
                                // view to clear the locked-member state instead of leaving the
                                // screen.
                                view.showAlert(
                                    context.getString(R.string.alert1_718_title),
                                    context.getString(R.string.alert1_718_message),
                                    onPositive = {
                                        view.clearLockedMember()
                                    }
                                )
                            }
                            else -> {
                                // Any other error code sends the user to the login intro and
                                // finishes this activity.
                                ActivityUtil.openLoginIntro(activity)
                                activity.finish()
                            }
                        }
                    }
                })
        )
    }

    /**
     * On success the route depends on the result code and on whether a login id was persisted
     * earlier. On a ServiceException, maintenance and "30_1002" are handled here, and every other
     * code is mapped to an alert by showLoginErrorAlert.
     */
    override fun secureLogin(reqData: LoginNonceV3ReqData) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxAccountEx.getInstance().secureLoginV3(reqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    // Reads the login id kept in the "persist" preferences file. Null and empty
                    // are treated alike by the check below.
                    val registeredLoginId =
                        SharedPrefsManager.getString(context, "persist", "key.persistLoginId")
                    // Result 00_1101 or no persisted login id: continue with the returned token
                    // instead of recording the login time
                    if ("00_1101" == it.code || registeredLoginId.isNullOrEmpty()) {
                        view.showLoadingDialog(false)
                        // The token from the login response is handed to the next screen together
                        // with the login id from the request.
                        ActivityUtil.startLoginChangeRedownload(activity, reqData.loginId, it.token)
                    } else {
                        // recordLoginTime shows its own loading dialog. Because it also runs its
                        // continuation on most recording errors, loginCompleted is reached unless
                        // the error was maintenance or a declined "30_1002" retry.
                        recordLoginTime {
                            view.showLoadingDialog(false)
                            view.loginCompleted(reqData.loginId, false)
                        }
                    }
                }, {
                    if (it is ServiceException) {
                        if (KonaNetworkUtil.handleMaintenanceError(
                                activity,
                                it.errorCode,
                                it.errorMessage
                            )
                        ) {
                            return@subscribe
                        }

                        when (it.errorCode) {
                            "30_1002" -> {
                                view.showNetworkErrorAlert(object :
                                    DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        secureLogin(reqData)
                                    }

                                    override fun onNegative() {
                                    }
                                })
                            }
                            else -> {
                                showLoginErrorAlert(it)
                            }
                        }
                    }
                })
        )
    }

    /**
     * Maps a secure-login error code to an alert or dialog. Any code not listed falls to the
     * generic alert at the end.
     */
    private fun showLoginErrorAlert(error: ServiceException) {
        when (error.errorCode) {
            "11_0036_006" -> {
                ActivityUtil.showUserDeleteDialog(context, true)
            }
            "11_0036_008" -> {
                view.showAlert(
                    context.getString(R.string.alert1_02_title),
                    context.getString(R.string.alert1_02_message)
                )
            }
            "11_0036_043" -> {
                // The server's error message is passed as a format argument of the title string.
                view.showAlert(
                    context.getString(R.string.alert1_03_title, error.errorMessage),
                    context.getString(R.string.alert1_03_message)
                )
            }
            "11_0036_091" -> {
                // Same title as "11_0036_043", with a custom button label and a positive action
                // that does nothing beyond closing the alert.
                view.showAlert(
                    context.getString(R.string.alert1_03_title, error.errorMessage),
                    context.getString(R.string.alert1_04_message, error.errorMessage),
                    context.getString(R.string.alert1_04_button),
                    onPositive = {}
                )
            }
            "11_3007_070", "11_3007_084", "11_3007_085", "11_3007_086" -> {
                // These four codes share one alert whose message is formatted with the environment
                // URL. Confirming opens the login intro, but unlike the dormancy error path this
                // activity is not finished.
                view.showAlert(
                    context.getString(R.string.alert1_914_title),
                    context.getString(R.string.alert1_914_message, EnvAccess.getEnvUrl()),
                    onPositive = { ActivityUtil.openLoginIntro(activity) }
                )
            }
            "11_3007_087" -> {
                view.showAlert(
                    context.getString(R.string.alert1_718_title),
                    context.getString(R.string.alert1_718_message),
                    onPositive = { ActivityUtil.openLoginIntro(activity) }
                )
            }
            else -> {
                // Fallback for every unlisted code, also formatted with the environment URL.
                view.showAlert(
                    context.getString(R.string.alert1_101_title),
                    context.getString(R.string.alert1_101_message, EnvAccess.getEnvUrl())
                )
            }
        }
    }
}
