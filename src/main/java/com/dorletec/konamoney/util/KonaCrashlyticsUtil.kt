/*
 * Sends handled errors to Firebase Crashlytics. Each report builds or receives a Throwable that
 * names where the failure happened, writes a log line, sets any custom keys, then records the
 * throwable. SDK error variants build their log line with formatLog and return early for the error
 * code "24_8000_931". Every Crashlytics call sits in a try/catch that discards exceptions, so
 * reporting never throws to callers. The helpers also set the Crashlytics user id from the account
 * id or from an msisdn, and clear it with an empty string.
 */
package com.dorletec.konamoney.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorletec.konamoney.sdk.account.RxAccountEx

object KonaCrashlyticsUtil {

    @JvmStatic
    fun reportSdkError(
        sdkProvider: SdkProvider,
        sdkMethod: SdkMethod,
        type: String? = null,
        errorCode: String? = null,
        errorMessage: String? = null
    ) {
        // errorCode '24_8000_931' 은 보고하지 않음
        if ("24_8000_931" == errorCode) return

        // The message joins the enum labels, e.g. LOGIN with SECURE_LOGIN gives
        // "LoginMainActivity.secureLogin(loginId, pwd)"; the stack trace is captured here, inside
        // the reporting method.
        val throwable = Throwable("${sdkProvider.value}.${sdkMethod.value}")
        val message = formatLog(type, errorCode, errorMessage)
        report(throwable, message)
    }

    @JvmStatic
    fun reportSdkError(
        provider: String,
        method: String,
        type: String? = null,
        errorCode: String? = null,
        errorMessage: String? = null,
        customKeyMap: Map<String, String>
    ) {
        // errorCode '24_8000_931' 은 보고하지 않음
        if ("24_8000_931" == errorCode) return

        val throwable = Throwable("$provider.$method")
        val message = formatLog(type, errorCode, errorMessage)
        // Unlike the enum overload, this path attaches the given custom keys before recording.
        reportAppError(throwable, message, customKeyMap)
    }

    @JvmStatic
    fun reportAppError(
        className: String,
        methodName: String,
        logMessage: String
    ) {
        val throwable = Throwable("${className}.${methodName}")
        report(throwable, logMessage)
    }

    @JvmStatic
    fun reportAppError(
        throwable: Throwable,
        className: String,
        methodName: String
    ) {
        // Records the caller's own throwable, so its real stack trace is kept, and uses
        // class.method as the log line.
        report(throwable, "${className}.${methodName}")
    }

    @JvmStatic
    fun reportAppError(
        throwableMessage: String,
        logMessage: String,
        customKeyMap: Map<String, String>
    ) {
        // Wraps the message in a new Throwable, then delegates to the overload that sets custom
        // keys.
        reportAppError(Throwable(throwableMessage), logMessage, customKeyMap)
    }

    fun reportWalkAppError(
        className: String,
        methodName: String,
        logMessage: String
    ) {
        // Behaves like the className/methodName/logMessage overload of reportAppError.
        val throwable = Throwable("${className}.${methodName}")
        report(throwable, logMessage)
    }

    /**
     * Example: formatLog("ars", null, "timeout") returns "ars - errorCode('nullValue') :
     * errorMessage('timeout')"; a null or empty type drops the prefix.
     */
    @JvmStatic
    fun formatLog(
        type: String?,
        errorCode: String?,
        errorMessage: String?
    ) = (if (type.isNullOrEmpty()) "" else "$type - ") +
            "errorCode('${errorCode ?: "nullValue"}')" +
            " : " +
            "errorMessage('${errorMessage ?: "nullValue"}')"

    fun setUserId() {
        try {
            // The id is set only when non-empty; if the account lookup throws, the exception is
            // swallowed and the previous id stays.
            RxAccountEx.getInstance().getUserId2().let {
                if (it.isNotEmpty())
                    FirebaseCrashlytics.getInstance().setUserId(it)
            }
        } catch (ignore: Exception) {
        }
    }

    fun setUserIdMsisdn(msisdn: String) {
        try {
            if (msisdn.isNotEmpty())
                // The msisdn is prefixed with "T", e.g. "123" becomes "T123"; an empty msisdn
                // leaves the id untouched.
                FirebaseCrashlytics.getInstance().setUserId("T$msisdn")
        } catch (ignore: Exception) {
        }
    }

    @JvmStatic
    fun clearUserId() =
        try {
            // Setting an empty string is how the id is cleared.
            FirebaseCrashlytics.getInstance().setUserId("")
        } catch (ignore: Exception) {
        }

    @JvmStatic
    fun reportAppError(
        throwable: Throwable,
        logMessage: String,
        customKeyMap: Map<String, String>
    ) {
        try {
            FirebaseCrashlytics.getInstance().apply {
                // map is used only for its side effect; every entry becomes a custom key before
                // the log line and exception are recorded.
                customKeyMap.map { setCustomKey(it.key, it.value) }
                log(logMessage)
                recordException(throwable)
            }
        } catch (ignore: Exception) {
        }
    }

    private fun report(throwable: Throwable, logMessage: String) {
        try {
            FirebaseCrashlytics.getInstance().apply {
                log(logMessage) // log: string
                recordException(throwable) // record: stacktrace
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * The value strings become the part before the dot in SDK error throwable messages.
     */
    enum class SdkProvider(var value: String) {
        LOGIN("LoginMainActivity"),
        FINDID("FindIdPwActivity"),
        RECHARGE("RechargeProvider"),
        ACCOUNT("AccountProvider"),
        POINT("PointProvider"),
        APPLICATION("KonaApplication"),
    }

    /**
     * The value strings become the part after the dot in SDK error throwable messages.
     */
    enum class SdkMethod(var value: String) {
        SECURE_LOGIN("secureLogin(loginId, pwd)"),
        ARS_AUTHENTICATION_BY_KIBNET("arsAuthenticationByKibnet(RegisteredAccountData)"),
        RECHARGE_WITH_KIBNET("rechargeWithKibnet(prepaidCardData, amount, rechargeFeeInfo)"),
        REQ_ARS_AUTH_AND_REGISTER_ACCOUNT("reqArsAuthAndRegisterAccount(arsAuthReqData)"),
        REQ_ARS_AUTH_AND_REGISTER_AUTORECHARGE_ACCOUNT("requestArsForAutoRechargeAccount()"),
        CHECK_ARS_AUTHENTICATION("checkArsAuthentication(arsRegNoData)"),
        ACTIVATE_REGISTRATION("activateRegistration(userActivationData)"),
        APPLY_AFFILIATE_POINT("applyAffiliatePoint(allianceType, applyInfo)"),
        INIT_SDK("initSDK"),
    }
}
