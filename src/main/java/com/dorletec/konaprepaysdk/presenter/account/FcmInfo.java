/*
 * Checks incoming push-message data against the stored sign-up and login state, and passes data
 * that passes the checks to KonaPushInfo. It also forwards a new FCM token to KonaPushInfo. Every
 * entry point first needs a non-empty MPA id. After that, a DIRECT message type skips the other
 * checks. Any other type needs a token other than "logOut" and a non-empty pushId. The map and
 * string overloads return an FcmPayloadStatus, while the listener overload reports rejections
 * through onFailure.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.callbacks.OnPushListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.enums.FcmPayloadStatus;
import com.dorletec.konaprepaysdk.interceptor.TokenManager;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.Map;

/**
 * Inherits getMpaId, getContext, TAG and the mandatory-validation failure callback from
 * KonaPrePayApiHelper.
 */
public class FcmInfo extends KonaPrePayApiHelper {

    public FcmInfo () {
        super();
        // Overrides the inherited log tag so this class's KonaLog lines are labelled "FcmInfo".
        TAG = FcmInfo.class.getSimpleName();
    }
    public static FcmInfo getInstance() {
        return InnerFcmInfo.getInstance();
    }

    /**
     * Holder idiom: the JVM creates INSTANCE lazily and thread-safely when getInstance first
     * touches this class.
     */
    public static class InnerFcmInfo {
        private static final FcmInfo INSTANCE = new FcmInfo();
        private InnerFcmInfo() {}
        public static FcmInfo getInstance() {
            return InnerFcmInfo.INSTANCE;
        }
    }

    /**
     * An empty stored token is overwritten with "DEFAULT" in TokenManager, so this check can
     * change shared token state. After that step the token is never empty, so the result is true
     * only when the token is exactly "logOut". For example, an empty token becomes "DEFAULT" and
     * the result is false.
     */
    public final boolean isLoggedOut() {
        String acccessToken = TokenManager.getInstance().getXAuthToken();
        if (TextUtils.isEmpty(acccessToken)) {
            TokenManager.getInstance().setToken("DEFAULT");
            acccessToken = "DEFAULT";
        }
        return "logOut".equals(acccessToken) || TextUtils.isEmpty(acccessToken);
    }

    /**
     * FCM Datas
     * @param title FCM Title
     * @param message FCM body
     * @param data FCM datas
     * @param pushLog FCM push log type
     * @return FCM_PAYLOAD_STATUS
     */
    public FcmPayloadStatus sendFcmPayload(String title, String message, Map data, String pushLog) {

        KonaLog.d(TAG, "sendFcmPayload, title : " + title);
        KonaLog.d(TAG, "sendFcmPayload, message : " + message);
        KonaLog.d(TAG, "sendFcmPayload, payload : " + data);

        // The sign-up check runs first, so a missing MPA id gives SIGNUP_REQUIRED even when the
        // payload is also empty.
        if (TextUtils.isEmpty(getMpaId())) {
            return FcmPayloadStatus.SIGNUP_REQUIRED;
        }

        if (data == null || data.size() == 0) {
            return FcmPayloadStatus.PAYLOAD_MISMATCHED;
        }

        // Values are cast to String without a check, so a non-String value under these keys throws
        // ClassCastException. Missing keys give null, which TextUtils.isEmpty treats as empty.
        String pushId = (String) data.get("pushId");
        String rnsMsg = (String) data.get("rnsMsg");
        String type = (String) data.get("type");

        if (TextUtils.isEmpty(type)) {
            return FcmPayloadStatus.PAYLOAD_MISMATCHED;
        } else if (!"DIRECT".equals(type)) {
            if (isLoggedOut()) {
                return FcmPayloadStatus.LOGOUT;
            } else {
                if (TextUtils.isEmpty(pushId)) {
                    return FcmPayloadStatus.PAYLOAD_MISMATCHED;
                }
            }
        }
        // No listener is passed, so SUCCESS only means the payload passed validation and was
        // handed over.
        KonaPushInfo.getInstance().handlePushMessage(title, message, pushId, rnsMsg, type, pushLog, null);

        return FcmPayloadStatus.SUCCESS;
    }
    
    /**
     * Firebase update FCM token
     * @param fcmToken FCM token
     * @param listener: OnTaskFinishListener
     */
    public void updateFcmToken(String fcmToken, String pushLog, OnTaskFinishListener listener) {

        String mpaId = getMpaId();
        // A missing MPA id and a missing token end in the same inherited failure callback, and
        // both stop before any registration.
        if (TextUtils.isEmpty(mpaId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        if (TextUtils.isEmpty(fcmToken)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // The MPA id read above is passed along with the token, pushLog and listener.
        KonaPushInfo.getInstance().updatePushToken2(mpaId, fcmToken, pushLog, listener);
    }

    /**
     * FCM Datas
     * @param title FCM title
     * @param message FCM body
     * @param pushId FCM pushId
     * @param rnsMessage FCM rns message
     * @param rnsMessageType FCM rns message type
     * @return FCM_PAYLOAD_STATUS
     */
    public FcmPayloadStatus sendFcmPayload(String title, String message, String pushId, String rnsMessage, String rnsMessageType) {

        KonaLog.d(TAG, "title : " + title);
        KonaLog.d(TAG, "message : " + message);
        KonaLog.d(TAG, "pushId : " + pushId);
        KonaLog.d(TAG, "rnsMessage : " + rnsMessage);
        KonaLog.d(TAG, "rnsMessageType : " + rnsMessageType);

        // Same check order as the map overload, but the push log type passed on is always an empty
        // string.
        if (TextUtils.isEmpty(getMpaId())) {
            return FcmPayloadStatus.SIGNUP_REQUIRED;
        }

        if (TextUtils.isEmpty(rnsMessageType)) {
            return FcmPayloadStatus.PAYLOAD_MISMATCHED;
        } else if (!"DIRECT".equals(rnsMessageType)) {
            if (isLoggedOut()) {
                return FcmPayloadStatus.LOGOUT;
            } else {
                if (TextUtils.isEmpty(pushId)) {
                    return FcmPayloadStatus.PAYLOAD_MISMATCHED;
                }
            }
        }
        KonaPushInfo.getInstance().handlePushMessage(title, message, pushId, rnsMessage, rnsMessageType, "", null);
        
        return FcmPayloadStatus.SUCCESS;
    }

    /**
     * FCM Datas
     * @param title FCM title
     * @param message FCM body
     * @param pushId FCM pushId
     * @param rnsMessage FCM rns message
     * @param rnsMessageType FCM rns message type
     * @param listener : Callback
     */
    public void sendFcmPayload(String title, String message, String pushId, String rnsMessage, String rnsMessageType, OnPushListener listener) {

        KonaLog.d(TAG, "title : " + title);
        KonaLog.d(TAG, "message : " + message);
        KonaLog.d(TAG, "pushId : " + pushId);
        KonaLog.d(TAG, "rnsMessage : " + rnsMessage);
        KonaLog.d(TAG, "rnsMessageType : " + rnsMessageType);

        // A missing MPA id fails with 30_1006 and the initialization message. An empty type or a
        // missing pushId fails with 30_1006 and the mandatory-validation message, and logout fails
        // with 00_000. With a null listener, every rejection returns silently.
        if (TextUtils.isEmpty(getMpaId())) {
            if (listener != null) listener.onFailure("30_1006", getContext().getString(R.string.error_initialized));
            return;
        }

        if (TextUtils.isEmpty(rnsMessageType)) {
            if (listener != null) listener.onFailure("30_1006", getContext().getString(R.string.error_mandatory_validation));
            return;
        } else if (!"DIRECT".equals(rnsMessageType)) {
            if (isLoggedOut()) {
                if (listener != null) listener.onFailure("00_000", "logout...");
                return;
            } else {
                if (TextUtils.isEmpty(pushId)) {
                    if (listener != null) listener.onFailure("30_1006", getContext().getString(R.string.error_mandatory_validation));
                    return;
                }
            }
        }
        // This method makes no success callback of its own; the listener is handed to
        // KonaPushInfo.
        KonaPushInfo.getInstance().handlePushMessage(title, message, pushId, rnsMessage, rnsMessageType, "", listener);
    }
}
