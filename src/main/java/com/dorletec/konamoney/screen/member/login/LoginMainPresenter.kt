/*
 * Drives the login screen: it checks the membership grade of an entered email id, fetches a public
 * key for the password keypad, and signs the user in either by id and password or by a nonce
 * request object. After sign-in it routes to a redownload screen, a card reissue, login-time
 * recording or an error alert. Every request runs on the io scheduler, is observed on the main
 * thread, and is added to one CompositeDisposable that detachView clears. A successful sign-in
 * passes each next step as a callback: requestBasicCardIssue (only for the reissue result code),
 * then recordLoginTime, then view.loginCompleted. The grade lookup result is kept in gradeTypeInfo
 * and reused both for repeat lookups of the same id and for the user id in crash reports.
 */
package com.dorletec.konamoney.screen.member.login

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.member.login.contract.LoginMainContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.setup.RxSetupEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaCrashlyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.UserGradeType
import com.dorletec.konaprepaysdk.model.data.GradeTypeInfo
import com.dorletec.konaprepaysdk.model.data.LoginNonceV3ReqData
import com.dorletec.konaprepaysdk.model.data.SecureLoginData
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The helpers at the end cast the view to Activity and Context, so it must be an Activity
 * implementing the contract; otherwise those casts throw ClassCastException.
 */
class LoginMainPresenter(var view: LoginMainContract.View) : LoginMainContract.Presenter {
    /**
     * Holds the last grade lookup. It is assigned in init, so it is never read uninitialized. Its
     * loginId is the cache key for getGradeType, and its userId feeds crash reports.
     */
    private lateinit var gradeTypeInfo: GradeTypeInfo
    /**
     * Created on first use. Every request made by this presenter is added here so that detachView
     * can dispose whatever is still running.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    init {
        gradeTypeInfo = GradeTypeInfo()
    }

    override fun detachView() {
        // clear disposes the pending requests but, unlike dispose, leaves the container usable, so
        // requests made after a detach are still tracked.
        compositeDisposable.clear()
    }

    override fun getGradeType(loginId: String) {
        // An empty or malformed id makes no request and just brings the keypad back.
        if (loginId.isEmpty() || !MoneyDateFormatter.isValidEmail(loginId)) {
            view.showKeypad()
            return
        }

        // Compares with the id of the last stored lookup. For example, a second call with the same
        // address after a successful fetch skips the network and answers from the cached grade.
        val isEqualId = (gradeTypeInfo.loginId == loginId)

        if (isEqualId) {
            // ASSOCIATE maps to true and every other grade maps to false; the success branch below
            // repeats the same mapping.
            if (gradeTypeInfo.gradeType == UserGradeType.ASSOCIATE) {
                view.checkGradeType(true) // 준회원
            } else {
                view.checkGradeType(false) // 정회원
            }
        } else {
            view.showLoadingDialog(true)
            // doOnEach hides the loading dialog on any event, errors included, before the
            // subscriber callbacks below run.
            val disposable = RxSetupEx.getInstance().getGradeType(loginId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    { result ->
                        gradeTypeInfo = result
                        // The fresh result replaces the cache, so its loginId becomes the key for
                        // the next call.
                        if (gradeTypeInfo.gradeType == UserGradeType.ASSOCIATE) {
                            view.checkGradeType(true) // 준회원
                        } else {
                            view.checkGradeType(false) // 정회원
                        }
                    },
                    { throwable: Throwable ->
                        if (throwable is ServiceException) {
                            // 점검 여부 확인
                            if (KonaNetworkUtil.handleMaintenanceError(
                                    getActivityView(),
                                    throwable.errorCode,
                                    throwable.errorMessage
                                )
                            ) {
                                // When the maintenance handler takes the error, the keypad is
                                // reopened.
                                view.showKeypad()
                            } else if ("30_1002" == throwable.errorCode) {
                                // This code gets a retry dialog. Positive repeats the whole lookup
                                // for the same id with a new subscription, while negative does
                                // nothing.
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        getGradeType(loginId)
                                    }

                                    override fun onNegative() {}
                                })
                            } else if ("11_0028_008" == throwable.errorCode) {
                                // For this code a blank GradeTypeInfo carrying only the id is
                                // cached. A repeat call with the same id then takes the cached
                                // branch and answers from the default gradeType without a request.
                                gradeTypeInfo = GradeTypeInfo()
                                gradeTypeInfo.loginId = loginId
                                view.showKeypad()
                            } else {
                                // Any other service error shows its code and message, and
                                // dismissing the alert reopens the keypad.
                                view.showErrorAlert(
                                    throwable.errorCode,
                                    throwable.errorMessage
                                ) { view.showKeypad() }
                            }
                        }
                    }
                )
            compositeDisposable.add(disposable)
        }
    }

    /**
     * The key from the server is passed to the view together with the key the caller read from
     * storage, leaving the comparison or choice to the view.
     */
    override fun getPublicKeyForNFilter(publicKeyFromDb: String) {
        val disposable =
            RxAccountEx.getInstance().getPublicKeyForNFilter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> view.getPublicKeyForNFilter(publicKeyFromDb, result) },
                    { throwable: Throwable ->
                        if (throwable is ServiceException) {
                            // Service errors go to the handleNetworkError extension with an empty
                            // callback, so nothing is retried from here.
                            handleNetworkError(
                                Triple(
                                    getActivityView(),
                                    throwable,
                                    view
                                )
                            ) { /* SKIP */ }
                        }
                    })
        compositeDisposable.add(disposable)
    }

    /**
     * The loading dialog shown here stays up through the success chain. It is hidden only by the
     * last step that runs or by the error path.
     */
    override fun secureLogin(loginId: String, password: String) {
        view.showLoadingDialog(true)
        val disposable = RxAccountEx.getInstance().secureLogin(loginId, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: SecureLoginData ->
                    FirebaseAnalyticsUtil.logEvent("cert", "method", "number")
                    // Reads the id saved in the persist preferences. When it is null or empty, the
                    // redownload route is taken even if the server reported a normal success.
                    val persistLoginId =
                        SharedPrefsManager.getString(getContextView(), "persist", "key.persistLoginId")
                    // Result codes decide the route. 00_1101, or no stored id, leads to redownload
                    // with the returned token; 00_1102 runs the card reissue before recording the
                    // login time; anything else records the login time directly.
                    if ("00_1101" == result.code || persistLoginId.isNullOrEmpty()) {
                        // 리다운로드 필요
                        view.showLoadingDialog(false)
                        ActivityUtil.startLoginChangeRedownload(
                            getActivityView(),
                            loginId,
                            result.token
                        )
                    } else if ("00_1102" == result.code) {
                        // 로그인 성공했는데, 기본카드 재발급 필요
                        requestBasicCardIssue {
                            // Runs only after the reissue call has succeeded or failed with an
                            // error the reissue step lets through.
                            recordLoginTime {
                                view.showLoadingDialog(false)
                                view.loginCompleted(loginId, false)
                            }
                        }
                    } else {
                        // 로그인 성공
                        recordLoginTime {
                            view.showLoadingDialog(false)
                            view.loginCompleted(loginId, false)
                        }
                    }
                },
                { throwable: Throwable ->
                    view.showLoadingDialog(false)
                    if (throwable is ServiceException) {
                        // 점검 여부 확인
                        if (KonaNetworkUtil.handleMaintenanceError(
                                getActivityView(),
                                throwable.errorCode,
                                throwable.errorMessage
                            )
                        ) {
                            // Returns from the error lambda only; the maintenance handler has
                            // already dealt with the error.
                            return@subscribe
                        }
                        if ("30_1002" == throwable.errorCode) {
                            // Retrying calls secureLogin again with the same id and password,
                            // which shows the loading dialog again and subscribes anew.
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    secureLogin(loginId, password)
                                }

                                override fun onNegative() {}
                            })
                        } else {
                            // Every other service error is mapped by its code to an alert or
                            // another screen.
                            handleLoginError(throwable, loginId)
                        }
                    }
                })

        compositeDisposable.add(disposable)
    }

    /**
     * Follows the same routing as the id and password overload, but the request is built from a
     * nonce request object and the id is read from reqData.loginId.
     */
    override fun secureLogin(reqData: LoginNonceV3ReqData) {
        view.showLoadingDialog(true)
        val disposable = RxAccountEx.getInstance().secureLoginV3(reqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: SecureLoginData ->
                    FirebaseAnalyticsUtil.logEvent("cert", "method", "number")
                    val persistLoginId = SharedPrefsManager.getString(getContextView(), "persist", "key.persistLoginId")
                    // Uses the same redownload rule as the other overload: either the 00_1101 code
                    // or a missing stored id.
                    if ("00_1101" == result.code || persistLoginId.isNullOrEmpty()) {
                        // 리다운로드 필요
                        view.showLoadingDialog(false)
                        ActivityUtil.startLoginChangeRedownload(getActivityView(), reqData.loginId, result.token)
                    } else if ("00_1102" == result.code) {
                        // 로그인 성공했는데, 기본카드 재발급 필요
                        requestBasicCardIssue {
                            recordLoginTime {
                                view.showLoadingDialog(false)
                                view.loginCompleted(reqData.loginId, false)
                            }
                        }
                    } else {
                        // 로그인 성공
                        recordLoginTime {
                            view.showLoadingDialog(false)
                            view.loginCompleted(reqData.loginId, false)
                        }
                    }
                },
                { throwable: Throwable ->
                    view.showLoadingDialog(false)
                    if (throwable is ServiceException) {
                        // 점검 여부 확인
                        if (KonaNetworkUtil.handleMaintenanceError(getActivityView(), throwable.errorCode, throwable.errorMessage)) {
                            return@subscribe
                        }
                        if ("30_1002" == throwable.errorCode) {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    // Retries with the same request object.
                                    secureLogin(reqData)
                                }

                                override fun onNegative() {}
                            })
                        } else {
                            handleLoginError(throwable, reqData.loginId, "V3")
                        }
                    }
                })
        compositeDisposable.add(disposable)
    }

    /**
     * func is the continuation of the login flow. It runs on success and also after any service
     * error other than maintenance or the retry code, so a failed time record does not block the
     * login.
     */
    override fun recordLoginTime(func: () -> Unit) {
        view.showLoadingDialog(true)
        val disposable = RxAccountEx.getInstance().recordLoginTime()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { func() },
                { throwable: Throwable ->
                    if (throwable is ServiceException) {
                        // 점검 여부 확인
                        if (KonaNetworkUtil.handleMaintenanceError(
                                getActivityView(),
                                throwable.errorCode,
                                throwable.errorMessage
                            )
                        ) {
                            // Under maintenance the continuation is dropped, so loginCompleted is
                            // never reached.
                            return@subscribe
                        }
                        if ("30_1002" == throwable.errorCode) {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    // A retry hands on the same continuation, so func runs once
                                    // the record succeeds or fails past this dialog.
                                    recordLoginTime(func)
                                }

                                override fun onNegative() {}
                            })
                        } else {
                            func()
                        }
                    }
                }
            )
        compositeDisposable.add(disposable)
    }

    // 기본카드 재발급
    fun requestBasicCardIssue(func: () -> Unit) {
        // No loading dialog is shown here. It relies on the dialog the login call left visible and
        // hides it only when the flow stops for maintenance or the retry dialog.
        val disposable = RxAccountEx.getInstance().requestBasicCardIssue()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { func() },
                { throwable ->
                    // 점검, 네트워크 오류가 아니면 그대로 진행
                    if (throwable is ServiceException) {
                        // Maintenance handling stops the chain here, and func is not called.
                        if (KonaNetworkUtil.handleMaintenanceError(getActivityView(), throwable.errorCode, throwable.errorMessage)) {
                            view.showLoadingDialog(false) // 점검처리
                        } else if ("30_1002" == throwable.errorCode) {
                            view.showLoadingDialog(false)
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    requestBasicCardIssue(func)
                                }

                                override fun onNegative() {}
                            })
                        } else {
                            // Other service errors let the flow continue into func, so a failed
                            // reissue still completes the login.
                            func()
                        }
                    }
                })
        compositeDisposable.add(disposable)
    }

    // 로그인 오류별 처리
    private fun handleLoginError(error: ServiceException, loginId: String, version: String = "") {
        // Each listed code gets its own alert and follow-up. Several follow-ups clear the typed
        // password, and some send the user back to the login intro.
        when (error.errorCode) {
            "11_0036_006" -> {
                ActivityUtil.showUserDeleteDialog(getContextView(), true)
            }

            "11_0036_008" -> {
                val title = getContextView().getString(R.string.alert1_02_title)
                val message = getContextView().getString(R.string.alert1_02_message)
                // Dismissing clears the typed password so it must be entered again.
                view.showAlert(title, message) { view.clearPasswordData() }
            }

            "11_0036_043" -> {
                // The server message is formatted into the title string.
                val title = getContextView().getString(R.string.alert1_03_title, error.errorMessage)
                val message = getContextView().getString(R.string.alert1_03_message)
                view.showAlert(title, message) { view.clearPasswordData() }
            }

            "11_0036_091" -> {
                val title = getContextView().getString(R.string.alert1_03_title, error.errorMessage)
                val message = getContextView().getString(R.string.alert1_04_message, error.errorMessage)
                val button = getContextView().getString(R.string.alert1_04_button)
                // This three-argument showAlert uses a custom button label. After the password is
                // cleared, the view is asked to start a password reset.
                view.showAlert(title, message, button) {
                    view.clearPasswordData()
                    view.resetPassword()
                }
            }

            "11_0036_205" -> {
                // This code starts a further request for the account's dormancy details, whose
                // success opens the locked-member screen.
                getDormancyUserInfo(loginId)
            }

            "11_3007_070", "11_3007_084", "11_3007_085", "11_3007_086" -> {
                val title = getContextView().getString(R.string.alert1_914_title)
                // The message embeds the environment URL from EnvAccess.
                val message = getContextView().getString(R.string.alert1_914_message, EnvAccess.getEnvUrl())
                view.showAlert(title, message) {
                    // Confirming sends the user back to the login intro screen.
                    ActivityUtil.openLoginIntro(getActivityView())
                }
            }

            "11_3007_087" -> {
                val title = getContextView().getString(R.string.alert1_718_title)
                val message = getContextView().getString(R.string.alert1_718_message)
                view.showAlert(title, message) {
                    ActivityUtil.openLoginIntro(getActivityView())
                }
            }

            else -> {
                // Unlisted codes are reported with the cached grade lookup's userId, which becomes
                // an empty string when no lookup stored one.
                KonaCrashlyticsUtil.reportSdkError(
                    LoginMainPresenter::class.java.simpleName,
                    "secureLogin", "secureLogin", error.errorCode, error.errorMessage,
                    mapOf(
                        "userId" to gradeTypeInfo.userId.orEmpty(), "screen" to "LoginMainActivity", "method" to "secureLogin()",
                        "errorCode" to error.errorCode, "errorMessage" to error.errorMessage
                    )
                )

                val title = getContextView().getString(R.string.alert1_763_title)
                // The generic alert shows both the environment URL and the raw error code.
                val message = getContextView().getString(R.string.alert1_763_message, EnvAccess.getEnvUrl(), error.errorCode)
                view.showAlert(title, message) { view.clearPasswordData() }
            }
        }
    }

    private fun getActivityView(): Activity {
        // Unchecked cast; the view must be an Activity, as stated on the class.
        return view as Activity
    }

    private fun getContextView(): Context {
        return view as Context
    }

    /**
     * On success the locked-member screen is opened with the result. A service error goes to
     * handleNetworkError with a callback that repeats this request for the same id.
     */
    fun getDormancyUserInfo(loginId: String) {
        view.showLoadingDialog(true)
        val disposable = RxAccountEx.getInstance().getDormancyUserInfo(loginId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { result -> ActivityUtil.openLockedMember(getActivityView(), result) },
                { throwable ->
                    if (throwable is ServiceException) {
                        handleNetworkError(Triple(getActivityView(), throwable, view)) { getDormancyUserInfo(loginId) }
                    }
                })
        compositeDisposable.add(disposable)
    }
}
