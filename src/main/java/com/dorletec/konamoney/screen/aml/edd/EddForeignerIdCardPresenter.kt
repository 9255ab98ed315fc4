/*
 * Presenter for reviewing and submitting a foreigner ID card read by OCR. init pulls the name, the
 * two resident-number parts and a dotted issue date from the recognition result and passes them,
 * with a cropped photo, to the view. The update methods write the user's edits back into those
 * same fields. clickDoVerifyPersonalIdInfo runs the field checks in order and compares the name
 * and number front against saved preference values or the stored user info; only if every check
 * passes does it send the verification request off the main thread and return the data to the
 * calling activity. init must run before a submit, and detachView cancels pending requests.
 */
package com.dorletec.konamoney.screen.aml.edd

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.inzisoft.mobile.data.EtcIdCardRecognizeResult
import com.inzisoft.mobile.data.RecognizeResult
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.aml.edd.contract.EddForeignerIdCardContract
import com.dorletec.konamoney.screen.aml.edd.contract.EddIdCardAuthContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.KonaCrashlyticsUtil
import com.dorletec.konamoney.util.UserInfoChecker
import com.dorletec.konaprepaysdk.enums.AmlIdType
import com.dorletec.konaprepaysdk.model.data.AmlsEddReqData
import com.dorletec.konaprepaysdk.utility.KonaLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class EddForeignerIdCardPresenter(
    private var view: EddForeignerIdCardContract.View,
    private var parentView: EddIdCardAuthContract.View
) : EddForeignerIdCardContract.Presenter {

    companion object {
        val TAG: String = EddForeignerIdCardPresenter::class.java.simpleName
    }

    /**
     * Both context and activity cast parentView again on every access, so the object passed as
     * parentView must be an Activity, or the first access throws ClassCastException.
     */
    private val context: Context
        get() = parentView as Context
    private val activity: Activity
        get() = parentView as Activity
    /**
     * Created lazily on first use and disposed in detachView. Once disposed, any later add
     * disposes the new subscription at once, so a request started after detach never delivers its
     * result.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Set only in init. doVerifyPersonalIdInfo reads it for the issuing office, so a submit before
     * init throws UninitializedPropertyAccessException.
     */
    private lateinit var idCardResult: RecognizeResult

    private lateinit var idCardRecognizeResult: EtcIdCardRecognizeResult
    /**
     * cardImage is the whole card image written to a file on success, while photoImage is the crop
     * shown by the view in init.
     */
    private var cardImage: Bitmap? = null
    private var photoImage: Bitmap? = null

    /**
     * Becomes true the first time updateSSNSecond is called and is never reset. From then on the
     * request takes the back part from view.encryptionSSNSecond instead of residentNumberBack.
     */
    private var secureKeyboard = false

    /**
     * These start as OCR values and are overwritten by the update methods. Every check and the
     * request read them at submit time.
     */
    private var name = ""
    private var residentNumberFirst = ""
    private var residentNumberBack = ""
    private var issueDate = ""
    private var alienSerialNo = ""


    // 나이스 성명과 주민번호 앞자리 일치 판별
    private fun checkNameAndResidentNumber(): Boolean {
        // Compares against the prefs values when both the saved name and the saved social number
        // are non-empty, and otherwise against the repository's user info plus a foreigner check.
        // Any mismatch is reported to crash logging with both entered and expected values, and
        // alert 150 is shown.
        var verifyResult = false
        if (SharedPrefsManager.getString(context, "name.from.cdd.to.edd", "key.from.cdd.to.edd.real.name").isNotEmpty() &&
            SharedPrefsManager.getString(context, "name.from.cdd.to.edd", "key.from.cdd.to.edd.social.no").isNotEmpty()
        ) {
            if (isSameRealName(SharedPrefsManager.getString(context, "name.from.cdd.to.edd", "key.from.cdd.to.edd.real.name"))) {
                // The number is compared only when the names match, so a name mismatch leaves
                // verifyResult false. The first two characters of the stored number are dropped
                // before comparing it with the six-character front; for example, a stored
                // "19900101" becomes "900101".
                verifyResult =
                    isSameResidentNumberFirst(SharedPrefsManager.getString(context, "name.from.cdd.to.edd", "key.from.cdd.to.edd.social.no").substring(2, SharedPrefsManager.getString(context, "name.from.cdd.to.edd", "key.from.cdd.to.edd.social.no").length))
            }
            if (!verifyResult) {
                KonaCrashlyticsUtil.reportAppError(
                    EddForeignerIdCardPresenter::class.java.name
                    , "checkAuthForeignerIdCardEmpty 1",
                    "name='$name'/'${SharedPrefsManager.getString(context, "name.from.cdd.to.edd", "key.from.cdd.to.edd.real.name")}'" +
                            " : residentNumFirst='$residentNumberFirst'/'${SharedPrefsManager.getString(context, "name.from.cdd.to.edd", "key.from.cdd.to.edd.social.no").substring(2, SharedPrefsManager.getString(context, "name.from.cdd.to.edd", "key.from.cdd.to.edd.social.no").length)}'"
                )
                parentView.showAlert(
                    context.getString(R.string.alert1_150_title),
                    context.getString(R.string.alert1_150_message)
                )
            }
        } else {
            // Uses the same two-character trim as above. The && chain short-circuits, so
            // isForeigner is evaluated only after both the name and the number front have matched.
            verifyResult =
                isSameRealName(MainDataRepository.getInstance().getUserInfoData().realName) && isSameResidentNumberFirst(
                    MainDataRepository.getInstance().getUserInfoData().socialNo.substring(
                        2,
                        MainDataRepository.getInstance().getUserInfoData().socialNo.length
                    )
                ) && UserInfoChecker.isForeigner(MainDataRepository.getInstance().getUserInfoData())
            if (!verifyResult) {
                KonaCrashlyticsUtil.reportAppError(
                    EddForeignerIdCardPresenter::class.java.name
                    , "checkAuthForeignerIdCardEmpty 2",
                    "name='$name'/'${MainDataRepository.getInstance().getUserInfoData().realName}'" +
                            " : residentNumFirst='$residentNumberFirst'/'${MainDataRepository.getInstance().getUserInfoData().socialNo.substring(
                                2,
                                MainDataRepository.getInstance().getUserInfoData().socialNo.length
                            )}'" +
                            " : nationality='${!UserInfoChecker.isForeigner(MainDataRepository.getInstance().getUserInfoData())}'"
                )
                parentView.showAlert(
                    context.getString(R.string.alert1_150_title),
                    context.getString(R.string.alert1_150_message)
                )
            }
        }
        return verifyResult
    }

    private fun checkName(): Boolean {
        // Only emptiness is checked here; the content of the name is compared later in
        // checkNameAndResidentNumber.
        if (name.isNotEmpty()) {
            return true
        } else {
            parentView.showAlert(
                context.getString(R.string.alert1_146_title),
                context.getString(R.string.alert1_146_message)
            )
            return false
        }
    }

    private fun checkResidentNumber(): Boolean {
        // An empty part shows alert 395 and a wrong length shows alert 396. The front must be
        // exactly 6 characters and the back exactly 7, and the back is whatever string
        // updateSSNSecond last stored.
        if (residentNumberFirst.isNotEmpty() && residentNumberBack.isNotEmpty()) {
            return if (residentNumberFirst.length == 6 && residentNumberBack.length == 7) {
                true
            } else {
                parentView.showAlert(
                    context.getString(R.string.alert1_396_title),
                    context.getString(R.string.alert1_396_message)
                )
                false
            }
        } else {
            parentView.showAlert(
                context.getString(R.string.alert1_395_title),
                context.getString(R.string.alert1_395_message)
            )
            return false
        }
    }

    private fun doVerifyPersonalIdInfo() {
        // The loading dialog is hidden in doOnEach, which fires for both the success and the error
        // event, so it closes on either outcome.
        parentView.showLoadingDialog(true)

        val verifyPersonalIdInfoData = AmlsEddReqData()
        verifyPersonalIdInfoData.type = AmlIdType.ALIENCARD
        verifyPersonalIdInfoData.realName = name
        // niceRealName is filled only when the prefs name is non-empty and the user's stored real
        // name is non-empty and differs from it. Otherwise the field keeps its default.
        if (!SharedPrefsManager.getString(
                context,
                "name.from.cdd.to.edd",
                "key.from.cdd.to.edd.real.name"
            ).isNullOrEmpty()
        ) {
            if (!MainDataRepository.getInstance().getUserInfoData().realName.isNullOrEmpty() && !MainDataRepository.getInstance()
                    .getUserInfoData().realName.equals(
                        SharedPrefsManager.getString(
                            context,
                            "name.from.cdd.to.edd",
                            "key.from.cdd.to.edd.real.name"
                        )
                    )
            ) {
                // 회원 실명이 나이스 성명과 다를 경우 추가
                verifyPersonalIdInfoData.niceRealName = SharedPrefsManager.getString(
                    context,
                    "name.from.cdd.to.edd",
                    "key.from.cdd.to.edd.real.name"
                )
            }
        }
        verifyPersonalIdInfoData.isSecureKeyboard = secureKeyboard
        verifyPersonalIdInfoData.ssnFront = residentNumberFirst
        verifyPersonalIdInfoData.ssnBack =
            if (secureKeyboard) view.encryptionSSNSecond else residentNumberBack
        verifyPersonalIdInfoData.issueOrg = idCardResult.etcIDCardRecognizeResult.issueOffice
        // The dots are stripped before sending, so "2020.01.15" becomes "20200115", the same 8
        // characters checkIssueDate counted.
        verifyPersonalIdInfoData.issueDate = issueDate.replace(".", "")
        verifyPersonalIdInfoData.alienSerialNo = alienSerialNo

        // The call runs on the io scheduler and the results arrive on the main thread, because
        // both handlers touch dialogs. Adding it to the composite lets detachView cancel it.
        compositeDisposable.add(
            RxAccountEx.getInstance().verifyPersonalIdInfo(verifyPersonalIdInfoData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { parentView.showLoadingDialog(false) }
                .subscribe({
                    KonaLog.d(EddDrivingLicenseCardPresenter.TAG, "result : ${it.result}")
                    // Only the result values "1" and "2" count as success. Any other value is
                    // shown in alert 666 and stops here, so nothing is returned to the caller.
                    if (it.result != "1" && it.result != "2") {
                        parentView.showAlert(
                            context.getString(R.string.alert1_666_title),
                            String.format(
                                context.getString(R.string.alert1_666_message),
                                it.result
                            )
                        )
                        return@subscribe
                    }

                    // The full card image is written to a file through parentView. Its path goes
                    // back with the same request object through returnEddOcrResult as RESULT_OK.
                    val photoImagePath =
                        parentView.bitmapToFile(cardImage!!)
                    ActivityUtil.returnEddOcrResult(
                        activity,
                        Activity.RESULT_OK,
                        verifyPersonalIdInfoData,
                        photoImagePath
                    )
                }, {
                    // Errors that are not a ServiceException only close the loading dialog and
                    // show no alert.
                    if (it is ServiceException) {
                        KonaLog.e(
                            EddIdCardPresenter.TAG, "errorCode : ${it.errorCode}, errorMsg : ${it.errorMessage}"
                        )
                        // The maintenance handler runs first; when it returns true, none of the
                        // code-specific alerts below are shown.
                        if (!KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                            if (it.errorCode == "30_1002") {
                                // The positive button calls doVerifyPersonalIdInfo again, which
                                // rebuilds the request from the current fields. The negative
                                // button only closes the dialog.
                                parentView.showNetworkErrorAlert(object:DefaultDialog.OnDialogCallback{
                                    override fun onPositive() {
                                        doVerifyPersonalIdInfo()
                                    }
                                    override fun onNegative() {
                                    }
                                })
                            } else {
                                // Codes 155_0000_001 and 155_3000_001 use message 666 with the
                                // code, and 155_3000_002 uses message 670. The 901, 902, 3000_999
                                // and 9999_999 codes, and any unlisted code, use message 667 with
                                // the environment URL and the code.
                                if (it.errorCode == "155_0000_001") {
                                    parentView.showAlert(
                                        context.getString(R.string.alert1_666_title),
                                        String.format(
                                            context.getString(R.string.alert1_666_message),
                                            it.errorCode
                                        )
                                    )
                                } else if (it.errorCode == "155_0000_901") {
                                    parentView.showAlert(
                                        context.getString(R.string.alert1_667_title),
                                        String.format(
                                            context.getString(R.string.alert1_667_message),
                                            EnvAccess.getEnvUrl(), it.errorCode
                                        )
                                    )
                                } else if (it.errorCode == "155_0000_902") {
                                    parentView.showAlert(
                                        context.getString(R.string.alert1_667_title),
                                        String.format(
                                            context.getString(R.string.alert1_667_message),
                                            EnvAccess.getEnvUrl(), it.errorCode
                                        )
                                    )
                                } else if (it.errorCode == "155_3000_001") {
                                    parentView.showAlert(
                                        context.getString(R.string.alert1_666_title),
                                        String.format(
                                            context.getString(R.string.alert1_666_message),
                                            it.errorCode
                                        )
                                    )
                                } else if (it.errorCode == "155_3000_002") {
                                    parentView.showAlert(
                                        context.getString(R.string.alert1_670_title),
                                        String.format(
                                            context.getString(R.string.alert1_670_message),
                                            it.errorCode
                                        )
                                    )
                                } else if (it.errorCode == "155_3000_999") {
                                    parentView.showAlert(
                                        context.getString(R.string.alert1_667_title),
                                        String.format(
                                            context.getString(R.string.alert1_667_message),
                                            EnvAccess.getEnvUrl(), it.errorCode
                                        )
                                    )
                                } else if (it.errorCode == "155_9999_999") {
                                    parentView.showAlert(
                                        context.getString(R.string.alert1_667_title),
                                        String.format(
                                            context.getString(R.string.alert1_667_message),
                                            EnvAccess.getEnvUrl(), it.errorCode
                                        )
                                    )
                                } else {
                                    parentView.showAlert(
                                        context.getString(R.string.alert1_667_title),
                                        String.format(
                                            context.getString(R.string.alert1_667_message),
                                            EnvAccess.getEnvUrl(), it.errorCode
                                        )
                                    )
                                }
                            }
                        }
                    }
                })
        )
    }

    override fun clickDoVerifyPersonalIdInfo() {
        // Each check shows its own alert and returns false, so only the first failing field is
        // reported. The name and number comparison runs last, only on input that is already well
        // formed.
        if (!checkName()) return
        if (!checkResidentNumber()) return
        if (!checkIssueDate()) return
        if (!checkAlienSerialNo()) return
        if (!checkNameAndResidentNumber()) return
        doVerifyPersonalIdInfo()
    }

    override fun detachView() {
        // Disposing is final, so this presenter cannot start working requests after detach.
        compositeDisposable.dispose()
    }

    override fun init(result: RecognizeResult) {
        // The result is stored before anything else because doVerifyPersonalIdInfo later reads the
        // issuing office from it.
        idCardResult = result

        cardImage = result.getRecogResultImage(false)
        photoImage = idCardResult.getRecogResultImage(7, 0, 0, true)
        idCardRecognizeResult = idCardResult.etcIDCardRecognizeResult

        name = idCardRecognizeResult.name

        // The OCR number is split on "-". A single part longer than 6 characters is cut after 6,
        // so "9001011234567" gives "900101" and "1234567". A single part of 6 characters or fewer
        // becomes the front only. Two parts fill both fields, and three or more parts leave both
        // unchanged.
        if (!idCardRecognizeResult.rrn.isNullOrEmpty()) {
            val ssn = idCardRecognizeResult.rrn.split("-")
            when (ssn.size) {
                1 -> {
                    if (ssn[0].length > 6) {
                        residentNumberFirst = ssn[0].substring(0, 6)
                        residentNumberBack = ssn[0].substring(6, ssn[0].length)
                    } else {
                        residentNumberFirst = ssn[0]
                    }
                }
                2 -> {
                    residentNumberFirst = ssn[0]
                    residentNumberBack = ssn[1]
                }
            }
        }

        // Dates longer than 6 characters are dotted after the 4th and 6th characters, keeping
        // everything from index 6 on, so "20200115" becomes "2020.01.15". Shorter or empty dates
        // leave issueDate as it was.
        if (!idCardRecognizeResult.date.isNullOrEmpty() && idCardRecognizeResult.date.length > 6) {
            issueDate =
                idCardRecognizeResult.date.substring(0, 4) + "." + idCardRecognizeResult.date.substring(4, 6) + "." + idCardRecognizeResult.date.substring(
                    6
                )
        }

        // The view shows these values for editing; any edits come back through the update methods
        // below.
        view.initData(
            photoImage!!,
            name,
            residentNumberFirst,
            residentNumberBack,
            issueDate
        )
    }

    /**
     * The update methods only store values, and nothing is validated until
     * clickDoVerifyPersonalIdInfo runs.
     */
    override fun updateName(name: String) {
        this.name = name
    }

    override fun updateSSNFirst(security: String) {
        residentNumberFirst = security
    }

    override fun updateSSNSecond(security: String) {
        // Setting secureKeyboard here means that any call switches the request to the view's
        // encrypted back part.
        residentNumberBack = security
        secureKeyboard = true
    }

    override fun updateIssueDate(date: String) {
        // The date may arrive with or without dots, since checkIssueDate and the request both
        // strip them.
        issueDate = date
    }

    override fun updateAlienSerialNo(alienSerialNo: String) {
        this.alienSerialNo = alienSerialNo
    }

    // 영문자 & 숫자만 추출 + 공백없애기 + 대문자 변경
    fun normalizeAlphanumeric(value: String?): String {
        // For example, "Kim, Min-su" becomes "KIMMINSU", and null or empty input gives "".
        return if (value.isNullOrEmpty()) "" else value.replace("[^A-Za-z0-9]".toRegex(), "").uppercase()
    }

    // 성명 일치 판별
    fun isSameRealName(realName: String): Boolean {
        // Because both sides are normalized, case, spaces and punctuation do not affect the match.
        // Letters outside A to Z are removed, so two names made only of such letters both reduce
        // to "" and compare equal.
        return normalizeAlphanumeric(name) == normalizeAlphanumeric(realName)
    }

    fun isSameResidentNumberFirst(ssn: String): Boolean {
        // This is plain string equality with no trimming; the caller has already cut the stored
        // value down to the six-character front.
        return residentNumberFirst == ssn
    }

    fun checkIssueDate(): Boolean {
        // Only the length is tested: exactly 8 characters after removing dots, so "2020.01.15"
        // passes but digits are not checked. On failure, closing the alert moves focus to the
        // issue date input.
        return if (issueDate.isNotEmpty() && issueDate.replace(".", "").length == 8) {
            true
        } else {
            parentView.showAlert(
                context.getString(R.string.alert1_148_title),
                context.getString(R.string.alert1_148_message),
                DefaultDialog.OnDialogSingleCallback { view.proceedFocusToIssueDateInput() }
            )
            false
        }
    }

    fun checkAlienSerialNo(): Boolean {
        // Only emptiness is tested, and closing the alert moves focus to the serial number input.
        return if (alienSerialNo.isNotEmpty()) {
            true
        } else {
            parentView.showAlert(
                context.getString(R.string.alert1_168_title),
                context.getString(R.string.alert1_168_message),
                DefaultDialog.OnDialogSingleCallback { view.proceedFocusToAlienSerialNoInput() }
            )
            false
        }
    }
}
