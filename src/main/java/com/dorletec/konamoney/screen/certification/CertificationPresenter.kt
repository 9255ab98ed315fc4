/*
 * Runs phone identity verification for a screen by building a NiceRequestData from the user's
 * details, looking up carrier consent, asking for an SMS code and then checking the code the user
 * enters. Each step is an RxCertEx stream that is subscribed on the io scheduler, observed on the
 * main thread, and kept in one CompositeDisposable. The niceRequestData field is shared across the
 * steps: each successful lookup or SMS request replaces it with the object the server returned, so
 * later steps send that object. One of the input-taking methods, or setNiceRequestData, must run
 * before retry or verify, because those read the lateinit field. The failed-attempt counter is
 * reset on every SMS request and raised on every verify call, and detachView ends all pending
 * streams.
 */
package com.dorletec.konamoney.screen.certification

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.NiceInfoData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.certification.contract.CertificationContract
import com.dorletec.konamoney.screen.certification.observable.CertificationError
import com.dorletec.konamoney.screen.certification.observable.RxCertEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.AlertMessages
import com.dorletec.konaprepaysdk.enums.NiceCommType
import com.dorletec.konaprepaysdk.enums.NiceMode
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import com.dorletec.konaprepaysdk.model.data.NiceRequestData
import com.dorletec.konaprepaysdk.utility.KonaLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

/**
 * The view must be an Activity, because getActivity casts it with as and that cast throws
 * ClassCastException for any other implementation.
 */
class CertificationPresenter(private val context: Context, private val view: CertificationContract.View) :
    CertificationContract.Presenter {

    /**
     * Because attemptCount lives in the companion object, every presenter instance in the process
     * shares it, and a new presenter does not reset it. Only requestCertificationSms sets it back
     * to zero.
     */
    companion object {
        /**
         * 인증 시도 횟수
         */
        private var attemptCount: Int = 0
    }

    /**
     * 휴대폰 본인 인증을 위한 request data 객체
     */
    private lateinit var niceRequestData: NiceRequestData

    /**
     * After detachView disposes this container, RxJava disposes anything added to it at once, so
     * streams started after detach never deliver results.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * The presenter calls this each time it needs to set a result, finish, or pass an Activity to
     * helpers.
     */
    private fun getActivity(): Activity {
        return view as Activity
    }

    /**
     * Replaces niceRequestData with a fresh object, which discards any auth code or
     * server-returned fields held by the previous one. Both gender and nationality are derived
     * from backSsn.
     */
    private fun buildRequestData(
        userName: String,
        frontSsn: String,
        backSsn: String,
        commType: NiceCommType,
        mobileNo: String
    ) {
        // request data 생성
        val requestData = NiceRequestData()
        requestData.setRealName(userName)
        requestData.setMsisdn(mobileNo)
        requestData.setSocialNo(frontSsn)
        requestData.setCommId(commType)
        // Gender and nationality each have their own try. If one setter throws, the other still
        // runs, and the failing field stays unset with only a debug log entry.
        try {
            requestData.setGender(backSsn)
        } catch (e: Exception) {
            KonaLog.d("KGMobilians", "gender - ${e.message}")
        }
        try {
            requestData.setNationality(backSsn)
        } catch (e: Exception) {
            KonaLog.d("KGMobilians", "nationality - ${e.message}")
        }

        // request data 셋팅
        this.niceRequestData = requestData
    }

    /**
     * SMS Retriever API 호출을 수행합니다.
     * 인증번호가 포함된 SMS 수신이 가능합니다.
     */
    private fun startSmsRetriever() {
        // The success and failure listeners are empty, so whether the retriever starts has no
        // effect on the flow. It is called just before each SMS lookup or request, so listening
        // begins before the message can arrive.
        val client = SmsRetriever.getClient(context)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener { }
        task.addOnFailureListener { }
    }

    /**
     * KONA NICE 인증번호를 검증합니다.
     *
     * 인증번호 검증 시 최대 5회 가능합니다.
     */
    private fun verifyAuthCodeForRegistration(niceMode: NiceMode) {
        // doOnEach hides the loading dialog on every signal the stream emits, so the dialog closes
        // on success and on error alike.
        view.showLoadingDialog(true)
        compositeDisposable.add(RxCertEx.verifyAuthCodeForRegistration(niceRequestData, niceMode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ niceRegistrationData: NiceRegistrationData ->
                val dormancyUserInfo = niceRegistrationData.dormancyUserInfo
                // A verified user with dormancy info leaves this screen. The result code is set to
                // 120 with the intent_dormancy_from flag, the locked-member screen opens, and the
                // activity finishes. Any other user is handed to verifySuccess.
                if (dormancyUserInfo != null) {
                    val act = getActivity()
                    val intent = Intent()
                    intent.putExtra("intent_dormancy_from", true)
                    act.setResult(120, intent)
                    ActivityUtil.openLockedMember(act, dormancyUserInfo)
                    act.finish()
                } else {
                    view.verifySuccess(niceRegistrationData)
                }
            }, { throwable ->
                if (throwable is CertificationError) {
                    // verifyAuthCode raises the counter before calling in, so the count includes
                    // the current try. Failures with counts 1 to 4 go through the normal error
                    // handling. On the fifth failure the count is 5, so the timer stops and the
                    // limit alert appears, and reInit runs when the user confirms it.
                    if (attemptCount >= 5) {
                        view.cancelTimer()
                        view.showAlert(context.getString(R.string.alert1_770_title), context.getString(R.string.alert1_770_message)) {
                            view.reInit()
                        }
                    } else {
                        val activity = getActivity()
                        val errorCode = throwable.errorCode
                        val errorMessage = throwable.errorMessage
                        // The presenter picks its own alert only when handleMaintenanceError
                        // returns false.
                        if (!KonaNetworkUtil.handleMaintenanceError(activity, errorCode, errorMessage)) {
                            // For errorCode 30_1002 the user is offered a retry. The retry calls
                            // this method directly, not verifyAuthCode, so it resends the same
                            // request data and mode without using up another attempt. Choosing
                            // negative does nothing.
                            if (errorCode == "30_1002") {
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        verifyAuthCodeForRegistration(niceMode)
                                    }

                                    override fun onNegative() {

                                    }
                                })
                            } else {
                                // resultCode takes priority over errorCode here. A code of "03"
                                // shows the generic error alert. Any other non-empty code except
                                // "0000", "00" and "0" shows the title and message that
                                // AlertMessages maps to that code.
                                if (throwable.resultCode == "03") {
                                    view.showErrorAlert()
                                } else if (throwable.resultCode
                                        .isNotEmpty() && throwable.resultCode != "0000" && throwable.resultCode != "00" && throwable.resultCode != "0"
                                ) {
                                    // result code 에 맞는 에러 메세지를 표시합니다.
                                    view.showAlert(
                                        AlertMessages.getAlertTitleVariant(
                                            context,
                                            throwable.resultCode
                                        )!!,
                                        AlertMessages.getAlertMessageWithParams(
                                            context,
                                            throwable.resultCode,
                                        )!!
                                    )
                                } else {
                                    // This branch is reached only when resultCode is empty or one
                                    // of the success-like values. Then errorCode 30_1001, 99_900
                                    // or 99_901 gets the common failure alert, and any other
                                    // errorCode ends the screen.
                                    if (errorCode == "30_1001" || errorCode == "99_900" || errorCode == "99_901") {
                                        // 특정 error code 인 경우 공통 실패 메세지를 표시합니다.
                                        view.showAlert(
                                            context.getString(R.string.alert_fail_title),
                                            context.getString(R.string.alert1_common_message))
                                    } else {
                                        // The caller receives RESULT_CANCELED together with the
                                        // error code and message as extras, so it can show or log
                                        // why verification ended.
                                        val resultIntent = Intent()
                                        resultIntent.putExtra("RESULT_ERR_CODE", errorCode)
                                        resultIntent.putExtra("RESULT_ERR_MSG", errorMessage)
                                        getActivity().setResult(Activity.RESULT_CANCELED, resultIntent)
                                        getActivity().finish()
                                    }
                                }
                            }
                        }
                    }
                }
            }))
    }

    /**
     * KONA NICE 인증번호를 검증합니다.
     *
     * 인증번호 검증 시 최대 5회 가능합니다.
     */
    private fun verifyAuthCodeForOthers(niceMode: NiceMode) {
        // Handles errors in the same order as the registration path. On success it has no dormancy
        // check and passes the returned data straight to verifySuccess.
        view.showLoadingDialog(true)
        compositeDisposable.add(RxCertEx.verifyAuthCodeForOthers(niceRequestData, niceMode, "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ niceRegistrationData: NiceRegistrationData ->
                view.verifySuccess(niceRegistrationData)
            }, { throwable ->
                if (throwable is CertificationError) {
                    // This is the same five-failure limit as the registration path, and it reads
                    // the counter that verifyAuthCode raised before calling in.
                    if (attemptCount >= 5) {
                        view.cancelTimer()
                        view.showAlert(context.getString(R.string.alert1_770_title), context.getString(R.string.alert1_770_message)) {
                            view.reInit()
                        }
                    } else {
                        val activity = getActivity()
                        val errorCode = throwable.errorCode
                        val errorMessage = throwable.errorMessage
                        if (!KonaNetworkUtil.handleMaintenanceError(activity, errorCode, errorMessage)) {
                            // As in the registration path, the retry re-runs only this request and
                            // leaves attemptCount unchanged.
                            if (errorCode == "30_1002") {
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        verifyAuthCodeForOthers(niceMode)
                                    }

                                    override fun onNegative() {

                                    }
                                })
                            } else {
                                if (throwable.resultCode == "03") {
                                    view.showErrorAlert()
                                } else if (throwable.resultCode
                                        .isNotEmpty() && throwable.resultCode != "0000" && throwable.resultCode != "00" && throwable.resultCode != "0"
                                ) {
                                    // result code 에 맞는 에러 메세지를 표시합니다.
                                    view.showAlert(
                                        AlertMessages.getAlertTitleVariant(
                                            context,
                                            throwable.resultCode
                                        )!!,
                                        AlertMessages.getAlertMessageWithParams(
                                            context,
                                            throwable.resultCode,
                                        )!!
                                    )
                                } else {
                                    if (errorCode == "30_1001" || errorCode == "99_900" || errorCode == "99_901") {
                                        // 특정 error code 인 경우 공통 실패 메세지를 표시합니다.
                                        view.showAlert(
                                            context.getString(R.string.alert_fail_title),
                                            context.getString(R.string.alert1_common_message))
                                    } else {
                                        // Any other error code ends the screen with
                                        // RESULT_CANCELED and passes the error code and message
                                        // back in the result intent.
                                        val resultIntent = Intent()
                                        resultIntent.putExtra("RESULT_ERR_CODE", errorCode)
                                        resultIntent.putExtra("RESULT_ERR_MSG", errorMessage)
                                        getActivity().setResult(Activity.RESULT_CANCELED, resultIntent)
                                        getActivity().finish()
                                    }
                                }
                            }
                        }
                    }
                }
            }))
    }

    /**
     * Lets the caller supply request data directly, for example to restore it, instead of building
     * it from user input.
     */
    override fun setNiceRequestData(niceRequestData: NiceRequestData) {
        this.niceRequestData = niceRequestData
    }

    /**
     * Returns null until data has been built or set. This check keeps callers from hitting the
     * lateinit access exception.
     */
    override fun getNiceRequestData(): NiceRequestData? {
        return if (::niceRequestData.isInitialized) this.niceRequestData else null
    }

    /**
     * 사업자를 통해 휴대폰 인증 정보를 받습니다.
     * buildRequestData 로 request data 를 생성한 후 조회합니다.
     */
    override fun checkMvnoNewsAgency(
        name: String,
        socialFirst: String,
        socialSecond: String,
        newsAgencyType: NiceCommType,
        mobileNumber: String,
    ) {
        // The new request data must be stored before the lookup, because the private overload
        // reads the field.
        buildRequestData(name, socialFirst, socialSecond, newsAgencyType, mobileNumber)
        this.checkMvnoNewsAgency()
    }

    /**
     * 사업자 정보 조회 -> 인증번호 발송 요청
     */
    private fun checkMvnoNewsAgency() {
        // The retriever starts before the loading dialog and the network call. On success the
        // server's returned data replaces the field, so a later SMS request sends that object.
        startSmsRetriever()
        view.showLoadingDialog(true)

        compositeDisposable.add(RxCertEx.checkMvnoNewsAgency(niceRequestData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ nice: NiceInfoData ->
                this.niceRequestData = nice.data
                // With consent (infoOfferYn) the code request follows at once, which also resets
                // attemptCount. Without consent the policy dialog is shown and no SMS is
                // requested.
                if (nice.infoOfferYn) {
                    // 인증번호 발송 요청
                    requestCertificationSms()
                } else {
                    // 정보 제공 동의가 아닌 경우
                    view.showCertificationMvnoPolicyDialog()
                }
            }, { throwable ->
                if (throwable is ServiceException) { //  서버 오류 메시지
                    val activity = getActivity()
                    val errorCode = throwable.errorCode
                    val errorMessage = throwable.errorMessage
                    if (!KonaNetworkUtil.handleMaintenanceError(activity, errorCode, errorMessage)) {
                        // A network error offers a retry that repeats the lookup with the stored
                        // request data.
                        if (errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    checkMvnoNewsAgency()
                                }

                                override fun onNegative() {

                                }
                            })
                        } else {
                            if (errorCode == "30_1002") {
                                view.showAlert(
                                    context.getString(R.string.alert_network_title),
                                    context.getString(R.string.alert_network_message)
                                )
                            } else {
                                // The codes 30_1001, 99_900 and 99_901 get the common failure
                                // alert. Every other code gets the 526 alert.
                                if (errorCode != "30_1001" && errorCode != "99_900" && errorCode != "99_901") {
                                    view.showAlert(
                                        context.getString(R.string.alert1_526_title),
                                        context.getString(R.string.alert1_526_message)
                                    )
                                } else {
                                    view.showAlert(
                                        context.getString(R.string.alert_fail_title),
                                        context.getString(R.string.alert1_common_message)
                                    )
                                }
                            }
                        }
                    }
                }
            }))
    }

    /**
     * 인증번호 재전송 요청
     */
    override fun retryCertificationSms() {
        // Resends using the current niceRequestData, which may be the object returned by the last
        // server call. Like any SMS request, it restarts the retriever and resets attemptCount.
        requestCertificationSms()
    }

    /**
     * 인증번호 발송을 요청합니다.
     * buildRequestData 로 request data 를 생성한 후 요청합니다.
     */
    override fun requestCertificationSms(
        name: String,
        socialFirst: String,
        socialSecond: String,
        newsAgencyType: NiceCommType,
        mobileNumber: String,
    ) {
        // Building the data first means the SMS request always uses the freshly entered details,
        // and any earlier server-returned object is dropped.
        buildRequestData(name, socialFirst, socialSecond, newsAgencyType, mobileNumber)
        this.requestCertificationSms()
    }

    /**
     * 인증번호 요청
     */
    override fun requestCertificationSms() {
        startSmsRetriever()
        // Each newly requested code gets a fresh limit of five verify attempts, because the shared
        // counter goes back to zero here.
        attemptCount = 0

        view.showLoadingDialog(true)

        compositeDisposable.add(RxCertEx.requestCertificationSms(niceRequestData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ niceCertRequestData: NiceRequestData ->
                this.niceRequestData = niceCertRequestData
                // The timer refreshes only after the server accepts the request, and the stored
                // data is replaced before the next step reads it.
                view.refreshTimer()
                view.showNextStep()
            }, { throwable ->
                if (throwable is ServiceException) { //  서버 오류 메시지
                    val activity = getActivity()
                    val errorCode = throwable.errorCode
                    val errorMessage = throwable.errorMessage
                    if (!KonaNetworkUtil.handleMaintenanceError(activity, errorCode, errorMessage)) {
                        // A network-error retry calls the no-argument overload again with the
                        // stored data, so it repeats the reset of attemptCount and the restart of
                        // the retriever.
                        if (errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    requestCertificationSms()
                                }

                                override fun onNegative() {

                                }
                            })
                        } else {
                            if (errorCode == "30_1002") {
                                view.showAlert(
                                    context.getString(R.string.alert_network_title),
                                    context.getString(R.string.alert_network_message)
                                )
                            } else {
                                // Other errors follow the same split as the lookup. The codes
                                // 30_1001, 99_900 and 99_901 get the common failure alert, and the
                                // rest get the 526 alert.
                                if (errorCode != "30_1001" && errorCode != "99_900" && errorCode != "99_901") {
                                    view.showAlert(
                                        context.getString(R.string.alert1_526_title),
                                        context.getString(R.string.alert1_526_message)
                                    )
                                } else {
                                    view.showAlert(
                                        context.getString(R.string.alert_fail_title),
                                        context.getString(R.string.alert1_common_message)
                                    )
                                }
                            }
                        }
                    }
                }
            }))
    }

    /**
     * 인증번호 검증 요청
     */
    override fun verifyAuthCode(authCode: String, niceMode: NiceMode) {
        // If no request data exists the auth code is skipped, but the chosen verify path still
        // reads the lateinit field. A build or set must therefore happen before this call.
        if (::niceRequestData.isInitialized) {
            niceRequestData.setAuthCode(authCode)
        }
        // The count goes up before dispatch, so it rises even for modes that send no request. The
        // error handlers compare it against 5 after the request fails.
        CertificationPresenter.attemptCount++

        when (niceMode) {
            // REGISTRATION, USER_INFO_CHANGE and REAL_INFO_CHANGE take the path with the dormancy
            // check. FORGOT_PIN and FIND_ID take the other path, and any other mode sends nothing.
            NiceMode.REGISTRATION -> {
                this.verifyAuthCodeForRegistration(niceMode)
            }

            NiceMode.USER_INFO_CHANGE -> {
                this.verifyAuthCodeForRegistration(niceMode)
            }

            NiceMode.FORGOT_PIN -> {
                this.verifyAuthCodeForOthers(niceMode)
            }

            NiceMode.FIND_ID -> {
                this.verifyAuthCodeForOthers(niceMode)
            }

            NiceMode.REAL_INFO_CHANGE -> {
                this.verifyAuthCodeForRegistration(niceMode)
            }

            else -> {} // 사용하지 않음
        }
    }

    /**
     * Disposing cancels every pending stream, so no callback touches the view after it is
     * detached. Later requests on this presenter are disposed as soon as they are added.
     */
    override fun detachView() {
        compositeDisposable.dispose()
    }
}
