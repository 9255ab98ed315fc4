/*
 * Drives account sign-up as a chain of server calls. nextClicked checks the email;
 * registerUserProcess fills registrationData and starts registerUser. The chain then runs
 * activateRegistration, requestBasicCard, an optional requestIssuanceOfMobileCard, and
 * checkCloneAndConnect, which ends in cloneCard, doConnect or view.signupComplete. Each call runs
 * on the io scheduler, reports on the main thread, and adds its subscription to
 * compositeDisposable, which detachView clears. The registrationStarted and loginCompleted flags
 * let a retried step skip server calls that already succeeded. ServiceException codes map to
 * alerts, and code "30_1002" offers a retry dialog that re-runs the same step.
 */
package com.dorletec.konamoney.screen.member.signup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import card.registration.CardRegistrationState
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.source.member.MemberDataRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.cardapplication.RxCardApplication
import com.dorletec.konamoney.observable.talvarix.RxTalvaRix
import com.dorletec.konamoney.observable.member.RxMember
import com.dorletec.konamoney.screen.member.signup.contract.SignupCreateIdContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaCrashlyticsUtil
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.UserGradeType
import com.dorletec.konaprepaysdk.model.data.TalvaRixExpiryDateData
import com.dorletec.konaprepaysdk.model.data.TalvaRixInfoReqData
import com.dorletec.konaprepaysdk.communicator.asp.data.CloneCardTermData
import com.dorletec.konaprepaysdk.model.data.UserRegistrationData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class SignupCreateIdPresenter(private val view: SignupCreateIdContract.View) : SignupCreateIdContract.Presenter {

    /**
     * Holds every subscription this presenter starts and is created on first use. clear() disposes
     * them but keeps the container usable, so calls made after detachView can still be added.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    /**
     * Built once by registerUserProcess and reused unchanged by every registerUser retry. Its
     * loginId is also handed to MemberDataRepository after activation succeeds.
     */
    private var registrationData: UserRegistrationData = UserRegistrationData()
    /**
     * Becomes true only after the server accepts registration. Later registerUser calls then jump
     * straight to activation, so a retry after an activation failure never registers the user
     * twice.
     */
    private var registrationStarted: Boolean = false
    /**
     * Becomes true only after activation succeeds. A later activateRegistration call then skips
     * straight to requestBasicCard.
     */
    private var loginCompleted: Boolean = false

    /**
     * Both getters cast the same view object, so the view must be an Activity; otherwise the first
     * use throws ClassCastException.
     */
    private val activity get() = view as Activity
    private val context get() = view as Context

    /**
     * Disposing pending calls here stops their callbacks from touching a view that is going away.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun nextClicked(email: String) {
        // doOnEach below hides this loader on both success and error, before either handler runs.
        view.showLoadingDialog(true)
        RxAccountEx.getInstance().getValidateRegistrationData(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                view.moveInputPassword()
            }, { throwable ->
                if (throwable is ServiceException) {
                    // Only "30_1102" gets its own alert. Other ServiceExceptions go to
                    // handleNetworkError with a lambda that re-runs nextClicked for the same
                    // email. Any other throwable shows nothing beyond the hidden loader.
                    if (throwable.errorCode == "30_1102") {
                        val title = activity.getString(R.string.alert1_113_title)
                        val message = activity.getString(R.string.alert1_113_message)
                        view.showAlert(title, message)
                    } else {
                        handleNetworkError(Triple(activity, throwable, view)) {
                            nextClicked(email)
                        }
                    }
                }
            })
            .let { compositeDisposable.add(it) }
    }

    override fun registerUserProcess(memberNewData: CardRegistrationState) {
        // requestId fills both loginId and email, and referenceNumber fills both password fields,
        // so the pair always matches.
        registrationData.loginId = memberNewData.requestId
        registrationData.email = memberNewData.requestId
        registrationData.password = memberNewData.referenceNumber
        registrationData.confirmPassword = memberNewData.referenceNumber
        // Only Long entries of cardList are kept. The result stays null when cardList is null.
        registrationData.acceptedTcIdList = memberNewData.cardList?.filterIsInstance<Long>()

        memberNewData.niceRegistration.let {
            registrationData.msisdn = it.msisdn
            registrationData.commId = it.commId
            registrationData.directAgency = it.directAgency
            registrationData.di = it.di
            registrationData.ci = it.ci
            registrationData.socialNo = it.socialNo
            registrationData.dateOfBirth = it.socialNo
            registrationData.gender = it.gender
            registrationData.nationality = it.nationality
            registrationData.realName = it.realName
            registrationData.validationToken = it.validationToken
            registrationData.userId = it.userId
            registrationData.gradeType = it.gradeType
            // A talvaRixToken is sent only for the ALLOWANCE grade, and may be null if there is no
            // inquiry result.
            if (it.gradeType == UserGradeType.ALLOWANCE) {
                registrationData.talvaRixToken = memberNewData.inquiryResult?.talvaRixToken
            }
        }

        // registerUser sends the registrationData filled above, so this method must run before the
        // first registerUser call.
        registerUser(memberNewData)
    }

    override fun registerUser(memberNewData: CardRegistrationState) {
        if (registrationStarted) {
            // 회원 가입을 처음 시도했던지 아니면 다시 시도하는 건지에 대한 판단은 registrationStarted
            activateRegistration(memberNewData)
            return
        }

        // On success the loader stays up, and activateRegistration shows it again. Only error
        // paths hide it here.
        view.showLoadingDialog(true)
        RxAccountEx.getInstance().registerUser(registrationData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // This event is logged only on the first successful registration, because later
                // calls return early above.
                FirebaseAnalyticsUtil.logEvent("sign_up")
                registrationStarted = true
                activateRegistration(memberNewData)
            }, { throwable ->
                view.showLoadingDialog(false)

                if (throwable is ServiceException) {
                    // The crash report is sent only when niceRegistration is present. The alerts
                    // below run either way.
                    memberNewData.niceRegistration?.let {
                        KonaCrashlyticsUtil.setUserIdMsisdn(it.msisdn)
                        KonaCrashlyticsUtil.reportAppError(
                                className = SignupCreateIdPresenter::class.java.name,
                                methodName = "registerUser(MemberNewData)",
                                logMessage = "errorCode('${throwable.errorCode}') : errorMessage('${throwable.errorMessage}')"
                        )
                    }

                    // The code-specific alerts are reached only when handleMaintenanceError
                    // returns false.
                    if (!KonaNetworkUtil.handleMaintenanceError(activity, throwable.errorCode, throwable.errorMessage)) {
                        // The retry dialog's positive button calls registerUser again. Because
                        // registrationStarted is still false, the same registrationData is resent.
                        // The negative button leaves the user on this screen.
                        if (throwable.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    registerUser(memberNewData)
                                }

                                override fun onNegative() {
                                }
                            })
                        } else if (throwable.errorCode == "11_0016_109") {
                            val title = context.getString(R.string.alert1_234_title)
                            val message = context.getString(R.string.alert1_234_message)
                            // After this alert is dismissed, the view is asked to start
                            // certification again instead of returning to the login intro.
                            view.showAlert(title, message) {
                                view.startCertification()
                            }
                        } else if (throwable.errorCode == "11_0016_027") {
                            val title = context.getString(R.string.alert1_385_title)
                            val message = context.getString(R.string.alert1_385_message)
                            view.showAlert(title, message) { view.gobackLoginIntroActivity() }
                        } else {
                            view.showErrorAlert(throwable.errorCode, throwable.errorMessage)
                        }
                    }
                }
            })
            .let { compositeDisposable.add(it) }
    }


    @SuppressLint("CheckResult")
    override fun activateRegistration(memberNewData: CardRegistrationState) {
        // This is the retry path after activation has already succeeded: only the card steps are
        // repeated.
        if (loginCompleted) {
            requestBasicCard(memberNewData)
            return
        }
        view.showLoadingDialog(true)

        RxMember.activateRegistration(activity, memberNewData.verified )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                FirebaseAnalyticsUtil.setUserProperty("recm_code_type", false)
                // The flag is set before requestBasicCard, so any retry from the card step never
                // re-activates.
                loginCompleted = true
                MemberDataRepository.getInstance().loginCompleted(activity, registrationData.loginId)
                requestBasicCard(memberNewData)
            }, { throwable ->
                view.showLoadingDialog(false)

                if (throwable is ServiceException) {
                    memberNewData.niceRegistration?.let {
                        KonaCrashlyticsUtil.setUserIdMsisdn(it.msisdn)
                        KonaCrashlyticsUtil.reportAppError(
                            className = SignupCreateIdPresenter::class.java.name,
                            methodName = "activateRegistration(MemberNewData)",
                            logMessage = "errorCode('${throwable.errorCode}') : errorMessage('${throwable.errorMessage}')"
                        )
                    }

                    if (!KonaNetworkUtil.handleMaintenanceError(activity, throwable.errorCode, throwable.errorMessage)) {
                        if (throwable.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    activateRegistration(memberNewData)
                                }

                                override fun onNegative() {
                                }
                            })
                        } else if (throwable.errorCode == "11_0011_070") {
                            // For "11_0011_070" and "11_0011_087", a local string replaces the
                            // server message while the error code is kept.
                            val message = context.getString(R.string.regist_02_2_wrong_auth_code)
                            view.showErrorAlert("11_0011_070", message)
                        } else if (throwable.errorCode == "11_0011_087") {
                            val message = context.getString(R.string.regist_02_2_expiry_auth_code)
                            view.showErrorAlert("11_0011_087", message)
                        } else if (throwable.errorCode == "11_0011_183" || throwable.errorCode == "11_0011_184") {
                            val message = context.getString(R.string.alert1_378_title)
                            val messageSub = context.getString(R.string.alert1_378_message)
                            view.showAlert(message, messageSub) { view.gobackLoginIntroActivity() }
                        } else if (throwable.errorCode == "11_0011_027") {
                            val title = context.getString(R.string.alert1_385_title)
                            val message = context.getString(R.string.alert1_385_message)
                            view.showAlert(title, message) { view.gobackLoginIntroActivity() }
                        } else {
                            view.showErrorAlert(throwable.errorCode, throwable.errorMessage)
                        }
                    }
                }
            })
            .let { compositeDisposable.add(it) }
    }

    /**
     * No flag guards this step, so every retry, including one from the handleNetworkError lambda,
     * requests the basic card again.
     */
    override fun requestBasicCard(memberNewData: CardRegistrationState) {
        view.showLoadingDialog(true)

        RxAccountEx.getInstance().requestBasicCardIssue()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // If either device check passes, a mobile card is attempted first. Otherwise the
                // flow goes directly to the clone/connect decision.
                if (DeviceUtil.isMobileCardSupported() || DeviceUtil.isMobileCardAllowed()) {
                    requestIssuanceOfMobileCard(memberNewData)
                } else {
                    checkCloneAndConnect(memberNewData)
                }
            }, { throwable ->
                view.showLoadingDialog(false)

                if (throwable is ServiceException) {
                    memberNewData.niceRegistration?.let {
                        KonaCrashlyticsUtil.setUserIdMsisdn(it.msisdn)
                        KonaCrashlyticsUtil.reportAppError(
                            className = SignupCreateIdPresenter::class.java.name,
                            methodName = "requestBasicCard(MemberNewData)",
                            logMessage = "errorCode('${throwable.errorCode}') : errorMessage('${throwable.errorMessage}')"
                        )
                    }

                    handleNetworkError(Triple(activity, throwable, view)) {
                        requestBasicCard(memberNewData)
                    }
                }
            })
            .let { compositeDisposable.add(it) }
    }

    @SuppressLint("CheckResult")
    override fun requestIssuanceOfMobileCard(memberNewData: CardRegistrationState) {
        // The mobile card outcome never stops sign-up: success and error both continue to
        // checkCloneAndConnect. Only success logs the event.
        view.showLoadingDialog(true)
        // 카드 생성
        RxCardApplicationEx.getInstance().requestMobileCard("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                FirebaseAnalyticsUtil.logEvent("get_mobile_card")
                checkCloneAndConnect(memberNewData)
            }, {
                checkCloneAndConnect(memberNewData)
            })
            .let { compositeDisposable.add(it) }
    }

    override fun checkCloneAndConnect(memberNewData: CardRegistrationState) {
        val gradeType = memberNewData.niceRegistration.gradeType

        // For these three grades, a non-empty prospectiveParList takes the cloneCard path and
        // skips doConnect, even when inquiryResult is set. For example, ASSOCIATE with one entry
        // goes to cloneCard. Other grades always fall through to the inquiryResult check.
        if (gradeType == UserGradeType.ALLOWANCE || gradeType == UserGradeType.ASSOCIATE || gradeType == UserGradeType.PROSPECTIVE) {
            // 회원 타입에 따른 예비 PAR 존재 유무
            val parList = MemberDataRepository.getInstance().prospectiveParList
            if (parList != null && parList.size >= 1) {
                cloneCard()
                return
            }
        }

        // With no inquiryResult there is nothing to connect, so sign-up finishes at once.
        if (memberNewData.inquiryResult != null) {
            doConnect(memberNewData)
        } else {
            view.signupComplete()
        }
    }

    @SuppressLint("CheckResult")
    override
    fun cloneCard() {
        // No loader is shown here. Success ends sign-up. A ServiceException also ends sign-up
        // unless the maintenance handler takes it. Any other throwable is ignored, so
        // signupComplete is not called in that case.
        RxTalvaRix.cloneTalvaRixByPar()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.signupComplete()
            }, { throwable ->
                if (throwable is ServiceException) {
                    if (!KonaNetworkUtil.handleMaintenanceError(activity, throwable.errorCode, throwable.errorMessage)) {
                        view.signupComplete()
                    }
                }
            })
            .let { compositeDisposable.add(it) }
    }

    @SuppressLint("CheckResult")
    override fun doConnect(memberNewData: CardRegistrationState) {
        // doConnect has three branches: already connected (with a separate alert for SUSPENDED),
        // not connectable, or register the card. The alert branches finish sign-up when dismissed.
        memberNewData.inquiryResult?.let {
            if (it.isConnected) {
                if (it.status == CardStatus.SUSPENDED) {
                    val title = activity.getString(R.string.alert1_185_title)
                    val message = activity.getString(R.string.alert1_185_message)
                    view.showAlert(title, message) { view.signupComplete() }
                } else {
                    val title = activity.getString(R.string.alert1_106_title)
                    val message = activity.getString(R.string.alert1_106_message)
                    view.showAlert(title, message) { view.signupComplete() }
                }
            } else if (!it.isConnectable) {
                val title = activity.getString(R.string.alert1_98_title)
                val message = activity.getString(R.string.alert1_98_message)
                view.showAlert(title, message) { view.signupComplete() }
            } else {
                val sendData = TalvaRixInfoReqData()
                sendData.serviceId = memberNewData.inquiryResult?.serviceId
                sendData.cardNo = it.talvaRixToken
                val expiryDate = TalvaRixExpiryDateData()
                // expDate is split as its first two characters for yy and the rest for mm. For
                // example, "2708" gives yy "27" and mm "08". substring(0, 2) requires at least two
                // characters.
                expiryDate.yy = it.expDate.substring(0, 2)
                expiryDate.mm = it.expDate.substring(2)
                sendData.expiryDate = expiryDate
                sendData.cvc = memberNewData.inquiryResult?.cvc
                // Only CloneCardTermData entries of benefitList are sent. The list stays null when
                // benefitList is null.
                sendData.tcList = memberNewData.benefitList?.filterIsInstance<CloneCardTermData>()

                view.showLoadingDialog(true)

                RxCardApplication.registerTalvaRix(sendData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        view.signupComplete()
                    }, { throwable ->
                        view.showLoadingDialog(false)

                        if (throwable is ServiceException) {
                            if (!KonaNetworkUtil.handleMaintenanceError(activity, throwable.errorCode, throwable.errorMessage)) {
                                if (throwable.errorCode == "30_1002") {
                                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            // The retry re-enters doConnect, which rebuilds
                                            // sendData from the same inquiryResult before calling
                                            // again.
                                            doConnect(memberNewData)
                                        }

                                        override fun onNegative() {
                                        }
                                    })
                                } else if (throwable.errorCode == "21_1031_002") {
                                    // "21_1031_002" shows the same alert as the isConnectable
                                    // check above, so both not-connectable cases look the same to
                                    // the user.
                                    val title = activity.getString(R.string.alert1_98_title)
                                    val message = activity.getString(R.string.alert1_98_message)
                                    view.showAlert(title, message) { view.signupComplete() }
                                } else {
                                    // Any other code shows the server's message. Like the other
                                    // alerts here, dismissing it still completes sign-up, so a
                                    // failed card connection does not block a new account.
                                    val title = activity.getString(R.string.alert_fail_title)
                                    val message = throwable.errorMessage
                                    view.showAlert(title, message) { view.signupComplete() }
                                }
                            }
                        }
                    })
                    .let { compositeDisposable.add(it) }
            }
        }
    }
}
