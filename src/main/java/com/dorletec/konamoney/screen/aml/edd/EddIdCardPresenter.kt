/*
 * Drives an ID-card confirmation screen. init takes an OCR recognition result, splits it into a
 * name, a two-part SSN and a dotted issue date, and pushes them with a masked image to the view.
 * The view reports user edits back through the update methods, which overwrite those fields. On
 * submit, four validators run in order, and an AmlsEddReqData is sent on an IO thread only if all
 * of them pass. A success returns the recognized image and the request to the calling activity,
 * failures are mapped by error code to alerts, and detachView disposes any pending request.
 */
package com.dorletec.konamoney.screen.aml.edd

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.inzisoft.mobile.data.IDCardRecognizeResult
import com.inzisoft.mobile.data.RecognizeResult
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.aml.edd.contract.EddIdCardAuthContract
import com.dorletec.konamoney.screen.aml.edd.contract.EddIdCardContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.UserInfoChecker
import com.dorletec.konaprepaysdk.enums.AmlIdType
import com.dorletec.konaprepaysdk.model.data.AmlsEddReqData
import com.dorletec.konaprepaysdk.utility.KonaLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

/**
 * parentView doubles as the Context and the Activity through the casts below, so it must be an
 * Activity instance. view supplies the encrypted SSN back part and receives the initial data.
 */
class EddIdCardPresenter(var view: EddIdCardContract.View, var parentView: EddIdCardAuthContract.View) : EddIdCardContract.Presenter {

    companion object {
        val TAG: String = EddIdCardPresenter::class.java.simpleName
    }

    /**
     * Lazily created holder for the verify subscription; detachView disposes it, and in RxJava
     * anything added after disposal is disposed at once.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    /**
     * Set by init; doVerifyPersonalIdInfo reads the issue office from it, so init must run before
     * any submit.
     */
    lateinit var idCardResult: RecognizeResult
    /**
     * Unmasked image kept from init; a successful verify writes it to a file whose URI goes back
     * to the caller, dereferencing it with !!.
     */
    private var recognizedImage: Bitmap? = null
    private var maskedImage: Bitmap? = null
    lateinit var idCardRecognizeResult: IDCardRecognizeResult
    /**
     * Becomes true on the first updateSSNSecond call and is never reset here; it decides whether
     * the request carries the plain ssnBack or the view's encrypted value.
     */
    private var secureKeyboard = false
    /**
     * These four fields are first filled by init and then overwritten by the update methods; the
     * validators and the request builder read them.
     */
    var realName = ""
    var ssnFront = ""
    var ssnBack = ""
    var issueDate = ""

    /**
     * Both getters cast parentView on every access and throw ClassCastException if it is not an
     * Activity.
     */
    private val context: Context
        get() = parentView as Context

    private val activity: Activity
        get() = parentView as Activity

    /**
     * Checks emptiness only; any non-empty name passes here, and matching against a reference
     * happens later in validateNameAndSocialNo.
     */
    private fun validateName(): Boolean {
        var result = true
        if (realName.isNullOrEmpty()) {
            result = false
            parentView.showAlert(
                context.getString(R.string.alert1_146_title),
                context.getString(R.string.alert1_146_message)
            )
        }
        return result
    }

    /**
     * Emptiness is checked before length, so a 5-character front shows the length alert rather
     * than the empty alert. Front 123456 with back 1234567 passes.
     */
    private fun validateSsn(): Boolean {
        var result = true
        if (ssnFront.isNullOrEmpty() || ssnBack.isNullOrEmpty()) {
            result = false
            parentView.showAlert(
                context.getString(R.string.alert1_147_title),
                context.getString(R.string.alert1_147_message)
            )
        } else {
            if (ssnFront.length != 6 || ssnBack.length != 7) {
                result = false
                parentView.showAlert(
                    context.getString(R.string.alert1_186_title),
                    context.getString(R.string.alert1_186_message)
                )
            }
        }
        return result
    }

    private fun validateIssueDate(): Boolean {
        var result = true
        // Dots are stripped before counting, so 1234.56.78 gives 8 characters and passes, while
        // 1234.5.6 gives 6 and fails.
        if (issueDate.isNullOrEmpty() || issueDate.replace(".", "").length != 8) {
            result = false
            parentView.showAlert(
                context.getString(R.string.alert1_148_title),
                context.getString(R.string.alert1_148_message)
            )
        }
        return result
    }

    /**
     * Passes only if the entered name and front SSN match a reference. That reference is the CDD
     * pair in shared preferences when both values are present, and otherwise the stored user info,
     * which must also not be a foreigner's. ssnBack is not compared.
     */
    private fun validateNameAndSocialNo(): Boolean {
        var result = false
        // Name and social number carried over from CDD take precedence over the stored user info
        if (SharedPrefsManager.getString(context, "name.from.cdd.to.edd", "key.from.cdd.to.edd.real.name").isNotEmpty() &&
            SharedPrefsManager.getString(context, "name.from.cdd.to.edd", "key.from.cdd.to.edd.social.no").isNotEmpty()
        ) {
            // The stored social number loses its first two characters, so an 8-character stored
            // value is compared by its last 6 against ssnFront.
            if (realName == SharedPrefsManager.getString(context, "name.from.cdd.to.edd", "key.from.cdd.to.edd.real.name") &&
                ssnFront == SharedPrefsManager.getString(context, "name.from.cdd.to.edd", "key.from.cdd.to.edd.social.no").substring(
                    2,
                    SharedPrefsManager.getString(
                        context,
                        "name.from.cdd.to.edd",
                        "key.from.cdd.to.edd.social.no"
                    ).length
                )
            ) {
                result = true
            }
        } else {
            // Applies the same two-character drop to the user-info socialNo; equals here is
            // structural string equality.
            if (MainDataRepository.getInstance().userInfoData.realName.equals(realName) &&
                ssnFront == MainDataRepository.getInstance().userInfoData.socialNo.substring(
                    2,
                    MainDataRepository.getInstance().userInfoData.socialNo.length
                ) &&
                !UserInfoChecker.isForeigner(MainDataRepository.getInstance().userInfoData)
            ) {
                result = true
            }
        }

        // Any mismatch, whichever reference was used, ends in this one alert.
        if (!result) {
            val title = context.getString(R.string.alert1_150_title)
            val message = context.getString(R.string.alert1_150_message)
            parentView.showAlert(title, message)
        }
        return result
    }

    override fun clickDoVerifyPersonalIdInfo() {
        // && short-circuits, so the validators run in this order and only the first failing one
        // shows its alert.
        if (validateName() && validateSsn() && validateIssueDate() && validateNameAndSocialNo()) {
            doVerifyPersonalIdInfo()
        }
    }

    /**
     * The network-error retry below calls this again, so each call rebuilds the request from the
     * current field values.
     */
    private fun doVerifyPersonalIdInfo() {
        // The loading dialog is hidden by doOnEach once the request emits a result or an error.
        parentView.showLoadingDialog(true)

        val amlsEddReqData = AmlsEddReqData()
        amlsEddReqData.type = AmlIdType.IDCARD
        amlsEddReqData.realName = realName
        // niceRealName is set only when a CDD name exists, the stored user name is non-empty and
        // the two differ; otherwise it stays unset.
        if (!SharedPrefsManager.getString(context, "name.from.cdd.to.edd", "key.from.cdd.to.edd.real.name").isNullOrEmpty() &&
            !MainDataRepository.getInstance().userInfoData.realName.isNullOrEmpty() &&
            MainDataRepository.getInstance().userInfoData.realName != SharedPrefsManager.getString(
                context,
                "name.from.cdd.to.edd",
                "key.from.cdd.to.edd.real.name"
            )
        ) {
            amlsEddReqData.niceRealName = SharedPrefsManager.getString(
                context,
                "name.from.cdd.to.edd",
                "key.from.cdd.to.edd.real.name"
            )
        }
        amlsEddReqData.isSecureKeyboard = secureKeyboard
        amlsEddReqData.ssnFront = ssnFront
        // With the secure keyboard the back part is sent in its encrypted form
        amlsEddReqData.ssnBack = if (secureKeyboard) view.encryptionSSNSecond else ssnBack
        // The issuing office comes straight from the OCR result, since no update method lets the
        // user edit it.
        amlsEddReqData.issueOrg = idCardResult.idCardRecognizeResult.issueOffice
        // The server gets the date without dots, so 1234.56.78 is sent as 12345678.
        amlsEddReqData.issueDate = issueDate.replace(".", "")
        // The request is subscribed on the io scheduler and observed on the main thread, so the
        // callbacks can touch views. doOnEach runs for both success and error.
        getDisposables().add(
            RxAccountEx.getInstance().verifyPersonalIdInfo(amlsEddReqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { parentView.showLoadingDialog(false) }
                .subscribe({ result ->
                    KonaLog.d(
                        EddDrivingLicenseCardPresenter.TAG, "result : " + result.result
                    )

                    // Only the result values 1 and 2 lead to returning the OCR result. Any other
                    // value is inserted into the alert message.
                    if (result.result == "1" || result.result == "2") {
                        // Relies on init having set recognizedImage; the file URI and the request
                        // are handed back through ActivityUtil with RESULT_OK.
                        val uri = parentView.bitmapToFile(recognizedImage!!)
                        ActivityUtil.returnEddOcrResult(
                            activity,
                            Activity.RESULT_OK,
                            amlsEddReqData,
                            uri
                        )
                    } else {
                        parentView.showAlert(
                            context.getString(R.string.alert1_666_title),
                            String.format(context.getString(R.string.alert1_666_message), result.result)
                        )
                    }
                }, { error ->
                    if (error is ServiceException) {
                        KonaLog.e(
                            TAG,
                            "errorCode : " +
                                    error.errorCode + ", errorMsg : " + error.errorMessage
                        )
                        // The code-specific alerts below run only when handleMaintenanceError
                        // returns false.
                        if (!KonaNetworkUtil.handleMaintenanceError(
                                activity,
                                error.errorCode,
                                error.errorMessage
                            )
                        ) {
                            // Offers a retry: a positive answer reruns the whole request from the
                            // current fields, and a negative answer does nothing.
                            if (error.errorCode == "30_1002") {
                                parentView.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        doVerifyPersonalIdInfo()
                                    }

                                    override fun onNegative() {
                                    }
                                })
                            } else if (error.errorCode == "155_0000_001") {
                                // This code, like 155_1000_001, uses the alert1_666 text with only
                                // the error code as its format argument.
                                parentView.showAlert(
                                    context.getString(R.string.alert1_666_title),
                                    String.format(
                                        context.getString(R.string.alert1_666_message), error.errorCode
                                    )
                                )
                            } else if (error.errorCode == "155_0000_901") {
                                // The alert1_667 text takes two format arguments, the environment
                                // URL followed by the error code. Codes not listed here fall
                                // through to the same alert in the final else.
                                parentView.showAlert(
                                    context.getString(R.string.alert1_667_title),
                                    String.format(
                                        context.getString(R.string.alert1_667_message), EnvAccess.getEnvUrl(), error.errorCode
                                    )
                                )
                            } else if (error.errorCode == "155_0000_902") {
                                parentView.showAlert(
                                    context.getString(R.string.alert1_667_title),
                                    String.format(
                                        context.getString(R.string.alert1_667_message), EnvAccess.getEnvUrl(), error.errorCode
                                    )
                                )
                            } else if (error.errorCode == "155_1000_001") {
                                parentView.showAlert(
                                    context.getString(R.string.alert1_666_title),
                                    String.format(
                                        context.getString(R.string.alert1_666_message), error.errorCode
                                    )
                                )
                            } else if (error.errorCode == "155_1000_002") {
                                // 155_1000_002 is the only code routed to the alert1_670 text,
                                // again with the error code as its single argument.
                                parentView.showAlert(
                                    context.getString(R.string.alert1_670_title),
                                    String.format(
                                        context.getString(R.string.alert1_670_message), error.errorCode
                                    )
                                )
                            } else if (error.errorCode == "155_1000_999") {
                                parentView.showAlert(
                                    context.getString(R.string.alert1_667_title),
                                    String.format(
                                        context.getString(R.string.alert1_667_message), EnvAccess.getEnvUrl(), error.errorCode
                                    )
                                )
                            } else if (error.errorCode == "155_9999_999") {
                                parentView.showAlert(
                                    context.getString(R.string.alert1_667_title),
                                    String.format(
                                        context.getString(R.string.alert1_667_message), EnvAccess.getEnvUrl(), error.errorCode
                                    )
                                )
                            } else {
                                parentView.showAlert(
                                    context.getString(R.string.alert1_667_title),
                                    String.format(
                                        context.getString(R.string.alert1_667_message), EnvAccess.getEnvUrl(), error.errorCode
                                    )
                                )
                            }
                        }
                    }
                })
        )
    }

    /**
     * The view calls the update methods as the user edits; they overwrite values from init without
     * validating, and validation waits for submit.
     */
    override fun updateName(name: String) {
        this.realName = name
    }

    override fun updateSSNFirst(security: String) {
        this.ssnFront = security
    }

    /**
     * Any call here marks the SSN back as secure-keyboard input. From then on the request sends
     * view.encryptionSSNSecond instead of this value.
     */
    override fun updateSSNSecond(security: String) {
        this.ssnBack = security
        this.secureKeyboard = true
    }

    override fun updateIssueDate(date: String) {
        this.issueDate = date
    }

    /**
     * Must be called before clickDoVerifyPersonalIdInfo, because idCardResult is lateinit and
     * recognizedImage is dereferenced with !! on success.
     */
    override fun init(result: RecognizeResult) {
        idCardResult = result
        recognizedImage = idCardResult.getRecogResultImage(false)
        maskedImage = idCardResult.getRecogResultImage(7, 0, 0,true)

        idCardRecognizeResult = idCardResult.idCardRecognizeResult
        realName = idCardRecognizeResult.name
        // If rrn is empty, nothing in this block runs, and ssnFront, ssnBack and issueDate keep
        // their previous values.
        if (!idCardRecognizeResult.rrn.isNullOrEmpty()) {
            // A hyphenated 123456-1234567 splits into two parts, front 123456 and back 1234567.
            val idNumberStr = idCardRecognizeResult.rrn.split("-")
            // Any other part count, such as 3 from a-b-c, leaves both SSN fields unchanged.
            when (idNumberStr.size) {
                1 -> {
                    // An unhyphenated 1234561234567 gives front 123456 and back 1234567. With 6 or
                    // fewer characters, only the front is filled.
                    if (idNumberStr[0].length > 6) {
                        ssnFront = idNumberStr[0].substring(0, 6)
                        ssnBack = idNumberStr[0].substring(6, idNumberStr[0].length)
                    } else {
                        ssnFront = idNumberStr[0]
                    }
                }

                2 -> {
                    ssnFront = idNumberStr[0]
                    ssnBack = idNumberStr[1]
                }
            }

            // Needs more than 6 characters; 12345678 becomes 1234.56.78, and everything from index
            // 6 on goes into the last part.
            if (!idCardRecognizeResult.date.isNullOrEmpty() && idCardRecognizeResult.date.length > 6)
                issueDate =
                    idCardRecognizeResult.date.substring(0, 4) + "." +
                            idCardRecognizeResult.date.substring(4, 6) + "." +
                            idCardRecognizeResult.date.substring(6)
        }
        // The view shows the masked image, while the unmasked one stays here for the success
        // return.
        view.initData(maskedImage, realName, ssnFront, ssnBack, issueDate)
    }

    private fun getDisposables(): CompositeDisposable {
        return compositeDisposable
    }

    /**
     * Disposing cancels any in-flight verify so its callbacks no longer reach the views.
     */
    override fun detachView() {
        compositeDisposable.dispose()
    }
}
