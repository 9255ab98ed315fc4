/*
 * Drives the driving-licence step of an identity check: it takes an OCR recognition result, splits
 * it into name, resident-number and licence fields, lets the screen overwrite them, then validates
 * and submits them. init fills the fields and pushes them to the view, the update methods store
 * edits from the view, and clickDoVerifyPersonalIdInfo runs the checks before sending an
 * AmlsEddReqData through RxAccountEx. The result goes back to the hosting Activity or appears as
 * an alert on parentView. Field state lives only in this presenter, and detachView drops any
 * pending request.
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
import com.dorletec.konamoney.screen.aml.edd.contract.EddDrivingLicenseCardContract
import com.dorletec.konamoney.screen.aml.edd.contract.EddIdCardAuthContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.UserInfoChecker
import com.dorletec.konaprepaysdk.enums.AmlIdType
import com.dorletec.konaprepaysdk.model.data.AmlsEddReqData
import com.dorletec.konaprepaysdk.model.data.PersonalIdentityResultData
import com.dorletec.konaprepaysdk.utility.KonaLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

/**
 * 면허증 스캔 화면 Presenter
 */
class EddDrivingLicenseCardPresenter(val view: EddDrivingLicenseCardContract.View, private val parentView: EddIdCardAuthContract.View) : EddDrivingLicenseCardContract.Presenter {

    companion object {
        /**
         * Log tag for this class; the error path of doVerifyPersonalIdInfo logs with
         * EddIdCardPresenter.TAG instead.
         */
        val TAG: String = EddDrivingLicenseCardPresenter::class.java.simpleName
    }

    /**
     * Holds the verification subscription so detachView can drop it; lazy creation means no
     * container exists until the first request or detach.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    // 상위 화면이 Activity 이다
    private val activity: Activity
        get() = parentView as Activity

    /**
     * Like activity above, this casts parentView, so the object passed as parentView must be an
     * Activity or any access throws ClassCastException.
     */
    private val context: Context
        get() = parentView as Context

    /**
     * Assigned only in init; reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var idCardResult : RecognizeResult
    /**
     * Full recognition image, kept so a successful verification can turn it into a file; the
     * success path force-unwraps it, so init must have run.
     */
    private var fullImage : Bitmap? = null
    /**
     * Cropped image shown by the view; init force-unwraps it when calling view.initData.
     */
    private var croppedImage : Bitmap? = null
    private lateinit var idCardRecognizeResult : IDCardRecognizeResult

    //보안키패드사용여부
    var secureKeyboard : Boolean = false // 보안키패드 전체 적용
    /**
     * These flags start false and are set only by the matching update methods, never by init, so
     * values read by OCR are sent as plain text unless the user re-enters them.
     */
    var secureKeyboardNo1 : Boolean = false // 보안키패드 1
    var secureKeyboardNo2 : Boolean = false // 보안키패드 2
    var secureKeyboardNo3 : Boolean = false // 보안키패드 3

    //성명
    private var realName : String = ""
    //주민등록번호 1
    private var ssnFront : String = ""
    //주민등록번호 2
    private var ssnBack : String = ""
    //면허증번호 지역
    override var licenseLocation : String = ""
    //면허증번호 1
    private var licenseNo1 : String = ""
    //면허증번호 2
    private var licenseNo2 : String = ""
    //면허증번호 3
    private var licenseNo3 : String = ""
    //일련번호
    private var serialNo : String = ""

    override fun updateName(name: String) {
        this.realName = name
    }

    override fun updateSSNFirst(security: String) {
        this.ssnFront = security
    }

    /**
     * Marks the back half as typed on the secure keypad, so doVerifyPersonalIdInfo sends
     * view.encryptionSSNSecond instead of this stored value.
     */
    override fun updateSSNSecond(security: String) {
        this.ssnBack = security
        this.secureKeyboard = true
    }

    /**
     * Unlike the numbered licence parts, the region and serial updates set no secure-keyboard
     * flag, so their stored text is always sent as is.
     */
    override fun updateLicenseLocation(location: String) {
        this.licenseLocation = location
    }

    /**
     * Each licence part update sets its own flag, so only edited parts are swapped for the view's
     * encrypted value when the request is built.
     */
    override fun updateLicenseFirst(security: String) {
        this.licenseNo1 = security
        this.secureKeyboardNo1 = true
    }

    override fun updateLicenseSecond(security: String) {
        this.licenseNo2 = security
        this.secureKeyboardNo2 = true
    }

    override fun updateLicenseThird(security: String) {
        this.licenseNo3 = security
        this.secureKeyboardNo3 = true
    }

    override fun updateLicenseSerail(security: String) {
        this.serialNo = security
    }

    /**
     * Must run before any validation or submit, because it sets the lateinit results and the
     * images that later code force-unwraps.
     */
    override fun init(result: RecognizeResult) {

        this.idCardResult = result

        fullImage = idCardResult.getRecogResultImage(false)
        // The cropped image, not the full one, is what the view displays.
        croppedImage = idCardResult.getRecogResultImage(
                7,
                10,
                0,
                true)
        idCardRecognizeResult = idCardResult.idCardRecognizeResult

        realName = idCardRecognizeResult.name
        // An empty or missing number leaves both halves empty, which validateSsn then rejects.
        if(idCardRecognizeResult.rrn.isNullOrEmpty().not()) {
            val ssnR: List<String> = idCardRecognizeResult.rrn.split("-")
            // A split on "-" gives two parts for "123456-1234567". With no dash, "1234561234567"
            // becomes "123456" and "1234567". Three or more parts leave both halves unchanged.
            when(ssnR.size) {
                2 -> {//ssnFront, ssnBack
                    ssnFront = ssnR[0]
                    ssnBack = ssnR[1]
                }
                1 -> {//구분자 없음
                    // Input of six characters or fewer fills only the front, so validateSsn later
                    // shows the missing-number alert.
                    if(ssnR[0].length > 6) {
                        ssnFront = ssnR[0].substring(0, 6)
                        ssnBack = ssnR[0].substring(6, ssnR[0].length)
                    }else{
                        ssnFront = ssnR[0]
                    }
                }
            }
        }

        if (idCardRecognizeResult.licenseNumber.isNullOrEmpty().not()) {
            // The first two characters are the region. Numbers shorter than three characters go
            // wholly into licenseLocation, and the numbered parts stay empty.
            if (idCardRecognizeResult.licenseNumber.length < 3) {
                licenseLocation = idCardRecognizeResult.licenseNumber
            } else {
                licenseLocation = idCardRecognizeResult.licenseNumber.substring(0, 2)
                // Example: "112233333344" gives location "11" and remainder "2233333344", which
                // has ten characters, so the parts become "22", "333333" and "44".
                val licenseTemp: String = idCardRecognizeResult.licenseNumber.substring(2)
                if (licenseTemp.length < 3) {//2글자 이하
                    licenseNo1 = licenseTemp
                } else if (licenseTemp.length in 3..8) {// 3~8글자
                    licenseNo1 = licenseTemp.substring(0, 2)
                    licenseNo2 = licenseTemp.substring(2)
                } else if (licenseTemp.length > 8) {// 9글자이상
                    licenseNo1 = licenseTemp.substring(0, 2)
                    licenseNo2 = licenseTemp.substring(2, 8)
                    licenseNo3 = licenseTemp.substring(8)
                }
            }
        }

        // A null serial becomes "", which validateLicenseInfo reports with the alert that moves
        // focus to the serial field.
        serialNo = idCardRecognizeResult.securitySerial.orEmpty()

        view.initData(croppedImage!!, realName
                            , ssnFront, ssnBack
                            , licenseLocation
                            , licenseNo1, licenseNo2, licenseNo3
                            , serialNo)
    }

    override fun clickDoVerifyPersonalIdInfo() {

        // The && chain stops at the first failing check, so the user sees only one alert at a
        // time, and the name/number match runs last, after the format checks pass.
        if(validateName() && validateSsn() && validateLicenseInfo() && validateNameAndSocialNo()) {
            doVerifyPersonalIdInfo()
        }
    }

    /**
     * Only checks that the name is non-empty. Its content is not checked here.
     */
    fun validateName() : Boolean {

        if(realName.isNotEmpty()) {
            return true
        }else{
            parentView.showAlert(context.getString(R.string.alert1_146_title)
                    , context.getString(R.string.alert1_146_message))
            return false
        }
    }

    /**
     * If the CDD shared preferences hold both a name and a number, that pair alone decides the
     * result. Otherwise the logged-in user's info from MainDataRepository is used.
     */
    fun validateNameAndSocialNo() : Boolean {
        // From CDD
        if(SharedPrefsManager.getString(context, "name.from.cdd.to.edd", "key.from.cdd.to.edd.real.name").isNotEmpty()) {
            if(SharedPrefsManager.getString(context, "name.from.cdd.to.edd", "key.from.cdd.to.edd.social.no").isNotEmpty()) {
                if(realName == SharedPrefsManager.getString(context, "name.from.cdd.to.edd", "key.from.cdd.to.edd.real.name")) {
                    // Drops the first two characters of the stored number before comparing it with
                    // ssnFront. For example, "AB123456" gives "123456". The stored value needs at
                    // least two characters.
                    val socialTemp = SharedPrefsManager.getString(context, "name.from.cdd.to.edd", "key.from.cdd.to.edd.social.no").substring(2, SharedPrefsManager.getString(context, "name.from.cdd.to.edd", "key.from.cdd.to.edd.social.no").length)
                    if(ssnFront == socialTemp){
                        return true
                    }
                }

                // Reached on any mismatch in the CDD branch, so the user-info check below is never
                // tried once CDD data exists.
                parentView.showAlert(context.getString(R.string.alert1_150_title)
                        , context.getString(R.string.alert1_150_message))
                return false

            }
        }

        // From user info
        if(MainDataRepository.getInstance().userInfoData.realName == realName)
        {
            // Same two-character drop as the CDD branch, applied to the user's socialNo.
            val socialTemp = MainDataRepository.getInstance().userInfoData.socialNo.substring(2, MainDataRepository.getInstance().userInfoData.socialNo.length)

            if(ssnFront == socialTemp){
                // A match still fails when UserInfoChecker reports the user as a foreigner, so
                // only non-foreign users pass this branch.
                if(!UserInfoChecker.isForeigner(MainDataRepository.getInstance().userInfoData)) {
                    return true
                }
            }
        }
        // Covers a name mismatch, a number mismatch and the foreigner case, all with the same
        // alert.
        parentView.showAlert(context.getString(R.string.alert1_150_title)
                , context.getString(R.string.alert1_150_message))
        return false
    }

    fun validateSsn() : Boolean {

        if(ssnFront.isNotEmpty()) {
            if(ssnBack.isNotEmpty()) {
                // The front must be exactly 6 characters and the back exactly 7. A wrong length
                // gets a different alert from an empty field.
                if(ssnFront.length == 6 && ssnBack.length == 7) {
                    return true
                }else{
                    parentView.showAlert(context.getString(R.string.alert1_186_title)
                            , context.getString(R.string.alert1_186_message))
                    return false
                }
            }
        }

        // Reached when either half is empty.
        parentView.showAlert(context.getString(R.string.alert1_147_title)
                , context.getString(R.string.alert1_147_message))
        return false

    }

    /**
     * All checks run in field order, and every failure except the serial one shares alert 149;
     * only a missing serial also moves focus to its input.
     */
    fun validateLicenseInfo() : Boolean {

        if(licenseLocation.isNotEmpty()) {
            // The isNotEmpty checks are implied by the length minimums, which require at least 2,
            // 6 and 2 characters for the three parts.
            if(licenseNo1.isNotEmpty() && licenseNo1.length >= 2) {
                if(licenseNo2.isNotEmpty() && licenseNo2.length >= 6) {
                    if(licenseNo3.isNotEmpty() && licenseNo3.length >= 2) {
                        if(serialNo.isNotEmpty()) {
                            return true
                        }else{
                            // 일련번호 필드 Focus
                            parentView.showAlert(context.getString(R.string.alert1_168_title)
                                    , context.getString(R.string.alert1_168_message),{
                                view.proceedFocusToLicenseSerialNoInput()
                            })
                        }
                    }else{
                        parentView.showAlert(context.getString(R.string.alert1_149_title)
                                , context.getString(R.string.alert1_149_message))
                    }
                }else{
                    parentView.showAlert(context.getString(R.string.alert1_149_title)
                            , context.getString(R.string.alert1_149_message))
                }
            }else{
                parentView.showAlert(context.getString(R.string.alert1_149_title)
                        , context.getString(R.string.alert1_149_message))
            }
        }else{
            parentView.showAlert(context.getString(R.string.alert1_149_title)
                    , context.getString(R.string.alert1_149_message))
        }

        // Every branch that shows an alert falls through to here.
        return false
    }

    private fun doVerifyPersonalIdInfo() {
        // The loading dialog opened here is closed by doOnEach on the first event, whether success
        // or error.
        parentView.showLoadingDialog(true)

        val amlsEddReqData = AmlsEddReqData()
        amlsEddReqData.type = AmlIdType.LICENSE
        amlsEddReqData.realName = realName

        // niceRealName is set only when the CDD name and the user-info name are both present and
        // differ. Otherwise it is left unset.
        if(SharedPrefsManager.getString(context, "name.from.cdd.to.edd", "key.from.cdd.to.edd.real.name").isNullOrEmpty().not()) {
            if(MainDataRepository.getInstance().userInfoData.realName.isNullOrEmpty().not()) {
                if(MainDataRepository.getInstance().userInfoData.realName != SharedPrefsManager.getString(context, "name.from.cdd.to.edd", "key.from.cdd.to.edd.real.name")) {
                    amlsEddReqData.niceRealName = SharedPrefsManager.getString(context, "name.from.cdd.to.edd", "key.from.cdd.to.edd.real.name")
                }
            }
        }
        amlsEddReqData.isSecureKeyboard = secureKeyboard
        amlsEddReqData.isSecureKeyboardNo1 = secureKeyboardNo1
        amlsEddReqData.isSecureKeyboardNo2 = secureKeyboardNo2
        amlsEddReqData.isSecureKeyboardNo3 = secureKeyboardNo3
        amlsEddReqData.ssnFront = ssnFront
        // For each flagged field, the value comes from the view's encrypted copy rather than the
        // presenter's own string.
        amlsEddReqData.ssnBack = if(secureKeyboard) view.encryptionSSNSecond else ssnBack
        amlsEddReqData.licenseLocal = licenseLocation
        amlsEddReqData.licenseNo1 = if(secureKeyboardNo1) view.encryptionLicenseFirst else licenseNo1
        amlsEddReqData.licenseNo2 = if(secureKeyboardNo2) view.encryptionLicenseSecond else licenseNo2
        amlsEddReqData.licenseNo3 = if(secureKeyboardNo3) view.encryptionLicenseThird else licenseNo3
        amlsEddReqData.serialNo = serialNo

        // The request runs on the io scheduler, and its result is handled on the main thread,
        // where the alerts and Activity calls need to run.
        compositeDisposable.add(
                RxAccountEx.getInstance().verifyPersonalIdInfo(amlsEddReqData)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach { parentView.showLoadingDialog(false) }
                        .subscribe({
                            val result: PersonalIdentityResultData = it
                            KonaLog.d(TAG, "result : ${result.result}")
                            // Only "1" and "2" count as success. Any other value is shown to the
                            // user inside alert 666.
                            when (result.result) {
                                "1", "2" -> {
                                    // On success, the full image is written to a file and returned
                                    // with the request data and RESULT_OK to the Activity.
                                    val tempFile = parentView.bitmapToFile(fullImage!!)
                                    ActivityUtil.returnEddOcrResult(activity, Activity.RESULT_OK, amlsEddReqData, tempFile)
                                }
                                else -> {
                                    parentView.showAlert(context.getString(R.string.alert1_666_title), String.format(context.getString(R.string.alert1_666_message), result.result))
                                }
                            }
                        }, {
                            // Only ServiceException is handled. Any other error just closes the
                            // loading dialog, with no alert.
                            when (it) {
                                is ServiceException -> {
                                    KonaLog.e(EddIdCardPresenter.TAG, "errorCode : ${it.errorCode}, errorMsg : ${it.errorMessage}")

                                    // Maintenance errors are handled by KonaNetworkUtil first, and
                                    // the code-specific alerts below appear only when it returns
                                    // false.
                                    if (KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage).not()) {
                                        // For this code, the positive button calls
                                        // doVerifyPersonalIdInfo again, which rebuilds the request
                                        // from the current fields.
                                        if (it.errorCode == "30_1002") {
                                            parentView.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                                override fun onPositive() {
                                                    doVerifyPersonalIdInfo()
                                                }

                                                override fun onNegative() {
                                                }
                                            })
                                        } else if (it.errorCode == "155_0000_001") {
                                            // Each alert is formatted with the error code. The 667
                                            // variants also include the value from
                                            // EnvAccess.getEnvUrl().
                                            parentView.showAlert(context.getString(R.string.alert1_666_title), String.format(context.getString(R.string.alert1_666_message), it.errorCode))
                                        } else if (it.errorCode == "155_0000_901") {
                                            parentView.showAlert(context.getString(R.string.alert1_667_title), String.format(context.getString(R.string.alert1_667_message), EnvAccess.getEnvUrl(), it.errorCode))

                                        } else if (it.errorCode == "155_0000_902") {
                                            parentView.showAlert(context.getString(R.string.alert1_667_title), String.format(context.getString(R.string.alert1_667_message), EnvAccess.getEnvUrl(), it.errorCode))

                                        } else if (it.errorCode == "155_2000_001") {
                                            parentView.showAlert(context.getString(R.string.alert1_666_title), String.format(context.getString(R.string.alert1_666_message), it.errorCode))

                                        } else if (it.errorCode == "155_2000_002") {
                                            parentView.showAlert(context.getString(R.string.alert1_670_title), String.format(context.getString(R.string.alert1_670_message), it.errorCode))

                                        } else if (it.errorCode == "155_2000_999") {
                                            parentView.showAlert(context.getString(R.string.alert1_667_title), String.format(context.getString(R.string.alert1_667_message), EnvAccess.getEnvUrl(), it.errorCode))
                                        } else if (it.errorCode == "155_9999_999") {
                                            parentView.showAlert(context.getString(R.string.alert1_667_title), String.format(context.getString(R.string.alert1_667_message), EnvAccess.getEnvUrl(), it.errorCode))

                                        } else { //default
                                            parentView.showAlert(context.getString(R.string.alert1_667_title), String.format(context.getString(R.string.alert1_667_message), EnvAccess.getEnvUrl(), it.errorCode))
                                        }
                                    }
                                }
                            }
                        })
        )
    }

    /**
     * clear, unlike dispose, leaves the container usable, so a later submit can still add a new
     * subscription.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

}
