/*
 * Turns the JSON string a verification page returns into registration data, then finishes the
 * hosting activity with a result chosen by flow. Each result method first calls parseResponse.
 * That call either yields a result with decoded names, or reports the failure through handleError
 * and returns null. The result method then maps the result with parseResult and builds the result
 * intent. The view must be an Activity, and context must be set before any result method runs,
 * since both are used to set results and load strings. Results are posted to the main thread by
 * postResult, except handleError's cancel path, which sets the result and finishes where it is
 * called.
 */
package com.dorletec.konamoney.screen.certification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.certification.contract.KgInicisContract
import com.dorletec.konamoney.screen.certification.data.KgInicisResultData
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.SessionManager2
import com.dorletec.konaprepaysdk.enums.NiceMode
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import com.dorletec.konaprepaysdk.presenter.account.ResetPinUserInfo
import com.dorletec.konaprepaysdk.presenter.kgmobilians.response.NiceAuthResult
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konaprepaysdk.webview.NiceAuthResult2
import error.ErrorCodes
import java.net.URLDecoder

class KgInicisPresenter(private val mView: KgInicisContract.View): KgInicisContract.Presenter {
    override fun detachView() {
    }

    /**
     * Result methods are called from the JavaScript bridge thread, so the result is set and the
     * activity finished on the main thread. setResult comes before finish so that the caller
     * receives it.
     */
    private fun postResult(resultCode: Int, intent: Intent) {
        MainThreadHandler().post {
            // 메인에서 intent result 만 받고 끝날 수 있도록 처리
            activity.apply {
                setResult(resultCode, intent)
                finish()
            }
        }
    }

    /**
     * Cast on every access. It throws ClassCastException if the view is not an Activity.
     */
    private val activity get() = (mView as Activity)

    private fun sendRegistration(data: NiceRegistrationData, isDuplicateJoinCheck: Boolean) {
        val underAge = SessionManager2.isUnderAgeLimit(data)

        val intent = Intent().apply {
            putExtra("RESULT_REGISTRATION_DATA", data)
            // The under-14 flag travels as the string "Y" or "N", while the duplicate-join flag is
            // a boolean.
            putExtra("INTENT_UNDER_14_YEARS", if (underAge) "Y" else "N")
            putExtra("INTENT_IS_DUPLICATE_JOIN_CHECK", isDuplicateJoinCheck)
        }
        postResult(Activity.RESULT_OK, intent)
    }

    private val logTag get() = javaClass.simpleName

    // Decodes the URL-encoded name fields in place.
    fun decodeNames(result: NiceAuthResult2): NiceAuthResult? {
        if (result.realName != null) {
            try {
                val name = URLDecoder.decode(result.realName, "UTF-8")
                result.realName = name
                KonaLog.d(logTag, "-- jsonStr > realName : " + result.realName + ", conv realName : " + name)
            } catch (e: Exception) {
                handleError("", "", "30_1099", "JsonSyntaxException from server data")
                return null
            }
        }

        if (result.usernameV2 != null) {
            try {
                val name = URLDecoder.decode(result.usernameV2, "UTF-8")
                result.setUserNameV2(name)
                KonaLog.d(logTag, "-- jsonStr > userName : " + result.usernameV2 + ", conv userName : " + name)
            } catch (e: Exception) {
                handleError("", "", "30_1099", "JsonSyntaxException from server data")
                return null
            }
        }

        // Copied field by field by name into the full result type, as NiceVerificationForDiActivity does.
        return Gson().fromJson(Gson().toJson(result), NiceAuthResult::class.java)
    }

    /**
     * code and resultMsg are only logged. An errorCode with a known message shows an alert and
     * keeps the screen open. Any other code, including an empty one, finishes with RESULT_CANCELED
     * and the code under RESULT_ERR_CODE.
     */
    private fun handleError(code: String, resultMsg: String, errorCode: String, devMessage: String) {
        KonaLog.d(logTag, "- errorCode: $errorCode, errorDevMessage: $devMessage, // resultMsg: $resultMsg")

        if (ErrorCodes.hasErrMsg(errorCode)) {
            val message = ErrorCodes.getErrMsg(context, errorCode)
            mView.showAlert("", message)
        } else {
            val intent = Intent().apply {
                putExtra("RESULT_ERR_CODE", errorCode)
            }

            activity.setResult(Activity.RESULT_CANCELED, intent)
            activity.finish()
        }
    }

    /**
     * An empty string or a JSON null gives "response is empty", and malformed JSON gives the
     * syntax message; both keep error code 30_1099. A parsed failure takes its codes and dev
     * message from respData, each empty when respData is null.
     */
    override fun parseResponse(jsonStr: String): NiceAuthResult? {
        KonaLog.d(logTag, "-- jsonStr : $jsonStr")
        var returnCode = ""
        var reason = ""
        var errorCode = "30_1099"

        val devMessage: String = if (TextUtils.isEmpty(jsonStr)) {
            "response is empty"
        } else {
            try {
                val response = Gson().fromJson(jsonStr, KgInicisResultData::class.java)
                if (response == null) {
                    "response is empty"
                } else {
                    // Success needs both respStatus and respData. decodeNames can still return
                    // null after it reports its own error, in which case handleError is not called
                    // again here.
                    if (response.respStatus && response.respData != null) {
                        return decodeNames(response.respData)
                    }

                    returnCode = response.respData?.resultCode ?: ""
                    reason = response.respData?.reason ?: ""
                    errorCode = response.respData?.responseCode ?: ""
                    response.respData?.message ?: ""
                }
            } catch (e: JsonSyntaxException) {
                "JsonSyntaxException from server data"
            }
        }

        handleError(returnCode, reason, errorCode, devMessage)
        return null
    }

    /**
     * Copies the fields one to one. loginId comes from result.username, and serverCurrentDateTime
     * from serverCurrentDateTimeV2.
     */
    override fun parseResult(result: NiceAuthResult): NiceRegistrationData {
        val data = NiceRegistrationData().apply {
            msisdn = result.msisdn
            commId = result.commId
            directAgency = result.directAgency
            di = result.di
            ci = result.ci
            socialNo = result.socialNo
            gender = result.gender
            nationality = result.nationality
            realName = result.realName
            gradeType = result.gradeType
            userId = result.userId
            setDuplicateUser(result.duplicateUser())
            cnvgAspId = result.cnvgAspId
            loginId = result.username
            dormancyUserInfo = result.dormancyUserInfo
            validationToken = result.validationToken
            authCode = result.authCode
            serverCurrentDateTime = result.serverCurrentDateTimeV2
        }

        return data
    }

    /**
     * Used for FORGOT_PIN and FIND_ID. It stores the user ID and login ID in ResetPinUserInfo
     * before finishing, and also returns grade type, login ID and auth code as separate extras
     * next to the full data.
     */
    override fun resultForOthers(responseData: String) {
        val result = parseResponse(responseData) ?: return
        val data = parseResult(result)

        // for reset pin
        ResetPinUserInfo.set(data.userId, data.loginId)

        val intent = Intent().apply {
            putExtra("RESULT_REGISTRATION_DATA", data)
            putExtra("INTENT_GRADE_TYPE", data.gradeType)
            putExtra("PARAM_LOGINID", data.loginId) // for find id
            putExtra("RESULT_AUTHCODE", data.authCode)
        }

        postResult(Activity.RESULT_OK, intent)
    }
    override fun resultForRegistration(niceMode: NiceMode, responseData: String) {
        val result = parseResponse(responseData) ?: return
        val data = parseResult(result)

        // The duplicate prompt applies only in REGISTRATION mode. USER_INFO_CHANGE and
        // REAL_INFO_CHANGE go straight to the dormancy and grade checks.
        if (niceMode == NiceMode.REGISTRATION && data.duplicateUser()) {
            // duplicated user
            val title = context.getString(R.string.alert2_101_title)
            val msg = context.getString(R.string.alert2_101_message, EnvAccess.getEnvValue())
            val msg_no = context.getString(R.string.alert_bottom_no)
            val msg_yes = context.getString(R.string.alert_bottom_yes)

            // onNegative goes on with registration without the duplicate-join check. onPositive
            // shows a second alert and then cancels with ALERT1_337, which the activity's
            // onActivityResult also treats as a code to finish with.
            mView.showAlert(title, msg, msg_no, msg_yes, object : DefaultDialog.OnDialogCallback {
                override fun onNegative() {
                    sendRegistration(data, false)
                }

                override fun onPositive() {
                    val alertTitle = context.getString(R.string.alert1_337_title)
                    val alertMessage = context.getString(R.string.alert1_337_message, EnvAccess.getHostUrl())

                    mView.showAlert(alertTitle, alertMessage) {
                        val intent = Intent().apply {
                            putExtra("RESULT_ERR_CODE", "ALERT1_337")
                            putExtra("RESULT_ERR_MSG", "")
                        }
                        postResult(Activity.RESULT_CANCELED, intent)
                    }
                } // onPositive
            })

        } else if (result.dormancyUserInfo != null) {
            // dormancy remove, locked user
            ActivityUtil.openLockedMember(activity, result.dormancyUserInfo)
            val intent = Intent().apply {
                putExtra("intent_dormancy_from", true)
            }
            postResult(120, intent)
        } else if (data.gradeType == null) {
            sendRegistration(data, true)
        } else {
            sendRegistration(data, false)
        }
    }

    /**
     * Used in DEFAULT mode. Only the mapped registration data is returned, with no other extras.
     */
    override fun resultSimple(responseData: String) {
        val result = parseResponse(responseData) ?: return
        val data = parseResult(result)

        val intent = Intent().apply {
            putExtra("RESULT_REGISTRATION_DATA", data)
        }
        postResult(Activity.RESULT_OK, intent)
    }

    /**
     * Set by the activity when it creates the presenter. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

}
