/*
 * Drives a custom-UI mobile identity verification in steps that share one NiceRequestData.
 * requestAuth, retryAuth and requestMvnoAuth post the person's name, phone number, social number,
 * sex, foreigner flag and carrier type, and on success write the server's mobilId back into that
 * object. checkAuth, requestValidationToken and requestAuthCode then send it again with the auth
 * code and turn the NiceAuthResult into NiceRegistrationData. Every parsed response goes through
 * getResultError, where result group "00" means no error, and requestValidationToken and
 * requestAuthCode also require responseCode "1". Outcomes of sent requests arrive on the main
 * thread through postJson, with 99_900 for unparseable JSON and 99_901 for a null parse.
 */
package com.dorletec.konaprepaysdk.presenter.kgmobilians;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorletec.konaprepaysdk.enums.NiceCommType;
import com.dorletec.konaprepaysdk.enums.NiceMode;
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData;
import com.dorletec.konaprepaysdk.model.data.NiceRequestData;
import com.dorletec.konaprepaysdk.presenter.account.ResetPinUserInfo;
import com.dorletec.konaprepaysdk.presenter.kgmobilians.callbacks.CertificationCallbackListener;
import com.dorletec.konaprepaysdk.presenter.kgmobilians.request.NiceBaseInfo;
import com.dorletec.konaprepaysdk.presenter.kgmobilians.request.NiceRegistrationInfo;
import com.dorletec.konaprepaysdk.presenter.kgmobilians.response.NiceAuthResult;
import com.dorletec.konaprepaysdk.presenter.kgmobilians.response.NiceBaseResult;
import com.dorletec.konaprepaysdk.presenter.setup.SetUpInfo;
import com.dorletec.konaprepaysdk.utility.KonaConvert;

public class NiceAuthentication extends CertificationAuthentication {

    public String niceTag = NiceAuthentication.class.getSimpleName();

    public static NiceAuthentication getInstance() {
        return NiceAuthentication.InnerNiceAuthentication.getInstance();
    }

    public static class InnerNiceAuthentication {
        private static NiceAuthentication INSTANCE = new NiceAuthentication();

        private InnerNiceAuthentication() {
        }

        public static NiceAuthentication getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Rejects carrier type SKR with code 00_000 before any request, on the caller's thread. The
     * body carries no mobilId; on success the returned mobilId and carrier name are stored into
     * requestData, and the second onSuccess argument is true when KonaConvert.isYes accepts the
     * infoOfferYn flag.
     */
    public void requestMvnoAuth(NiceRequestData requestData, OnMvnoNiceRequestListener onMvnoNiceRequestListener) {

        if (requestData.getCommId() == NiceCommType.SKR) {
            onMvnoNiceRequestListener.onFailure("00_000", "requestCertificationSms() API 를 호출해주세요.");
            return;
        }

        NiceBaseInfo niceBaseInfo = new NiceBaseInfo();

        niceBaseInfo.setRealName(requestData.getRealName());
        niceBaseInfo.setPhoneNumber(requestData.getMsisdn());
        niceBaseInfo.setSocialNo(requestData.getSocialNo());
        niceBaseInfo.setSex(requestData.getSex());
        niceBaseInfo.setForeigner(requestData.getForeigner());
        niceBaseInfo.setCommId(requestData.getCommId().getType());

        // DEFAULT mode, so postJson stores no tokens from the response headers for this call.
        postJson(getBaseUrl() + "/nice/custom-ui/authentication-mvno", new Gson().toJson(niceBaseInfo), NiceMode.DEFAULT, new CertificationCallbackListener() {

            @Override
            public void onFailure(String code, String message) {

                onMvnoNiceRequestListener.onFailure(code, message);
            }

            @Override
            public void onSuccess(Object data) {

                NiceBaseResult result;

                try {
                    result = new Gson().fromJson((String) data, NiceBaseResult.class);
                } catch (JsonSyntaxException e) {
                    onMvnoNiceRequestListener.onFailure("99_900", "JsonSyntaxException from server data");
                    return;
                }

                if (null != result) {
                    // A non-empty code from getResultError means failure; the server's reason is
                    // passed as the message.
                    String errorCode = getResultError(result);

                    if (!TextUtils.isEmpty(errorCode)) {
                        onMvnoNiceRequestListener.onFailure(errorCode, result.getReason());
                    } else {
                        // requestData is changed in place so the same object can be handed to the
                        // next step carrying the new mobilId.
                        requestData.setMobilId(result.getMobilId());
                        requestData.setMvnoCpName(result.getMvnoCpNm());

                        onMvnoNiceRequestListener.onSuccess(requestData, KonaConvert.isYes(result.getInfoOfferYn()));
                    }
                } else {
                    onMvnoNiceRequestListener.onFailure("99_901", "response error");
                }
            }
        });
    }

    /**
     * Builds the same body as requestAuth, including the current mobilId, but posts to the retry
     * path; success again replaces requestData's mobilId.
     */
    public void retryAuth(NiceRequestData requestData, String securityToken, OnNiceRequestListener onNiceRequestListener) {

        NiceBaseInfo niceBaseInfo = new NiceBaseInfo();

        niceBaseInfo.setRealName(requestData.getRealName());
        niceBaseInfo.setPhoneNumber(requestData.getMsisdn());
        niceBaseInfo.setSocialNo(requestData.getSocialNo());
        niceBaseInfo.setSex(requestData.getSex());
        niceBaseInfo.setForeigner(requestData.getForeigner());
        niceBaseInfo.setCommId(requestData.getCommId().getType());
        niceBaseInfo.setMobilId(requestData.getMobilId());

        // The ASP id, the token as hashCode and the fixed OS type "Android" are sent only together
        // and only for a non-empty securityToken; otherwise the body has none of them.
        if (!TextUtils.isEmpty(securityToken)) {
            niceBaseInfo.setAspId(SetUpInfo.getInstance().getAspId());
            niceBaseInfo.setHashCode(securityToken);
            niceBaseInfo.setOsType("Android");
        }

        postJson(getBaseUrl() + "/nice/custom-ui/authentication/retry", new Gson().toJson(niceBaseInfo), NiceMode.DEFAULT, new CertificationCallbackListener() {

            @Override
            public void onFailure(String code, String message) {

                onNiceRequestListener.onFailure(code, message);
            }

            @Override
            public void onSuccess(Object data) {

                NiceBaseResult result;

                try {
                    result = new Gson().fromJson((String) data, NiceBaseResult.class);
                } catch (JsonSyntaxException e) {
                    onNiceRequestListener.onFailure("99_900", "JsonSyntaxException from server data");
                    return;
                }

                if (null != result) {
                    String errorCode = getResultError(result);

                    if (!TextUtils.isEmpty(errorCode)) {
                        onNiceRequestListener.onFailure(errorCode, result.getReason());
                    } else {
                        // The mobilId from this response replaces the earlier one, so later check
                        // calls send the newest value.
                        requestData.setMobilId(result.getMobilId());

                        onNiceRequestListener.onSuccess(requestData);
                    }
                } else {
                    onNiceRequestListener.onFailure("99_901", "response error");
                }
            }
        });
    }

    /**
     * Sends the person's details and current mobilId; on success requestData receives the server's
     * mobilId and is returned to the listener, and on failure the code from getResultError and the
     * reason are reported.
     */
    public void requestAuth(NiceRequestData requestData, String securityToken, OnNiceRequestListener onNiceRequestListener) {

        NiceBaseInfo niceBaseInfo = new NiceBaseInfo();

        niceBaseInfo.setRealName(requestData.getRealName());
        niceBaseInfo.setPhoneNumber(requestData.getMsisdn());
        niceBaseInfo.setSocialNo(requestData.getSocialNo());
        niceBaseInfo.setSex(requestData.getSex());
        niceBaseInfo.setForeigner(requestData.getForeigner());
        niceBaseInfo.setCommId(requestData.getCommId().getType());
        niceBaseInfo.setMobilId(requestData.getMobilId());

        if (!TextUtils.isEmpty(securityToken)) {
            niceBaseInfo.setAspId(SetUpInfo.getInstance().getAspId());
            niceBaseInfo.setHashCode(securityToken);
            niceBaseInfo.setOsType("Android");
        }

        postJson(getBaseUrl() + "/nice/custom-ui/authentication", new Gson().toJson(niceBaseInfo), NiceMode.DEFAULT, new CertificationCallbackListener() {

            @Override
            public void onFailure(String code, String message) {

                onNiceRequestListener.onFailure(code, message);
            }

            @Override
            public void onSuccess(Object data) {

                NiceBaseResult result;

                try {
                    result = new Gson().fromJson((String) data, NiceBaseResult.class);
                } catch (JsonSyntaxException e) {
                    onNiceRequestListener.onFailure("99_900", "JsonSyntaxException from server data");
                    return;
                }

                if (null != result) {
                    // Example: group "01" with result code "0098" gives "0098", group "01" with
                    // result code "0001" gives "01", and group "00" gives null, so onSuccess runs.
                    String errorCode = getResultError(result);

                    if (!TextUtils.isEmpty(errorCode)) {
                        onNiceRequestListener.onFailure(errorCode, result.getReason());
                    } else {
                        requestData.setMobilId(result.getMobilId());

                        onNiceRequestListener.onSuccess(requestData);
                    }
                } else {
                    onNiceRequestListener.onFailure("99_901", "response error");
                }
            }
        });
    }

    /**
     * Posts the details with the auth code, ASP id and the mode string of niceMode, which is also
     * passed to postJson so TAXI mode stores tokens. Success needs no error from getResultError
     * and responseCode "1"; the NiceAuthResult is then converted to NiceRegistrationData.
     */
    public void requestValidationToken(NiceRequestData requestData, NiceMode niceMode, OnNiceResultListener onNiceResultListener) {

        //invoke Post Nice/validationToken
        NiceRegistrationInfo niceRegistrationInfo = new NiceRegistrationInfo();

        niceRegistrationInfo.setRealName(requestData.getRealName());
        niceRegistrationInfo.setPhoneNumber(requestData.getMsisdn());
        niceRegistrationInfo.setSocialNo(requestData.getSocialNo());
        niceRegistrationInfo.setSex(requestData.getSex());
        niceRegistrationInfo.setForeigner(requestData.getForeigner());
        niceRegistrationInfo.setCommId(requestData.getCommId().getType());
        niceRegistrationInfo.setMobilId(requestData.getMobilId());
        niceRegistrationInfo.setAspId(SetUpInfo.getInstance().getAspId());
        niceRegistrationInfo.setEvent(niceMode.getMode());
        niceRegistrationInfo.setAuthCode(requestData.getAuthCode());

        // includeAccount is set only when true; false leaves the field at its default.
        if (requestData.isIncludeAccount()) {
            niceRegistrationInfo.setIncludeAccount(requestData.isIncludeAccount());
        }

        postJson(getBaseUrl() + "/nice/custom-ui/check/validationToken", new Gson().toJson(niceRegistrationInfo), niceMode, new CertificationCallbackListener() {
            @Override
            public void onFailure(String code, String message) {

                // Transport failures fill only the last two arguments, code and message, leaving
                // the error code and reason empty.
                onNiceResultListener.onFailure("", "", code, message);
            }

            @Override
            public void onSuccess(Object data) {

                NiceAuthResult niceAuthResult;

                try {
                    niceAuthResult = new Gson().fromJson((String) data, NiceAuthResult.class);
                } catch (JsonSyntaxException e) {
                    onNiceResultListener.onFailure("", "", "99_900", "JsonSyntaxException from server data");
                    return;
                }

                if (null != niceAuthResult) {
                    String errorCode = getResultError(niceAuthResult);

                    // Example: group "00" with responseCode "0" gives errorCode null, so the else
                    // branch reports onFailure(null, reason, "0", message).
                    if (TextUtils.isEmpty(errorCode) && "1".equals(niceAuthResult.getResponseCode())) {
                        NiceRegistrationData registration = toRegistrationData(niceAuthResult);

                        onNiceResultListener.onSuccess(registration);
                    } else {
                        onNiceResultListener.onFailure(errorCode, niceAuthResult.getReason(), niceAuthResult.getResponseCode(), niceAuthResult.getMessage());
                    }

                } else {
                    onNiceResultListener.onFailure("", "", "99_901", "response error");
                }
            }
        });
    }

    /**
     * Same body and success test as requestValidationToken plus an optional username, posted to
     * the auth-code check path. For FORGOT_PIN the username of a successful response is saved to
     * ResetPinUserInfo before the listener is called, whether or not it is empty.
     */
    public void requestAuthCode(NiceRequestData requestData, NiceMode niceMode, String username, OnNiceResultListener onNiceResultListener) {

        //invoke Post Nice/check/authCode
        NiceRegistrationInfo niceRegistrationInfo = new NiceRegistrationInfo();

        niceRegistrationInfo.setRealName(requestData.getRealName());
        niceRegistrationInfo.setPhoneNumber(requestData.getMsisdn());
        niceRegistrationInfo.setSocialNo(requestData.getSocialNo());
        niceRegistrationInfo.setSex(requestData.getSex());
        niceRegistrationInfo.setForeigner(requestData.getForeigner());
        niceRegistrationInfo.setCommId(requestData.getCommId().getType());
        niceRegistrationInfo.setMobilId(requestData.getMobilId());
        niceRegistrationInfo.setAspId(SetUpInfo.getInstance().getAspId());
        niceRegistrationInfo.setEvent(niceMode.getMode());
        niceRegistrationInfo.setAuthCode(requestData.getAuthCode());

        if (requestData.isIncludeAccount()) {
            niceRegistrationInfo.setIncludeAccount(requestData.isIncludeAccount());
        }

        // The username is sent only when non-empty.
        if (!TextUtils.isEmpty(username)) {
            niceRegistrationInfo.setUserName(username);
        }

        postJson(getBaseUrl() + "/nice/custom-ui/check/authCode", new Gson().toJson(niceRegistrationInfo), niceMode, new CertificationCallbackListener() {

            @Override
            public void onFailure(String code, String message) {

                onNiceResultListener.onFailure("", "", code, message);
            }

            @Override
            public void onSuccess(Object data) {

                NiceAuthResult niceAuthResult;

                try {
                    niceAuthResult = new Gson().fromJson((String) data, NiceAuthResult.class);
                } catch (JsonSyntaxException e) {
                    onNiceResultListener.onFailure("", "", "99_900", "JsonSyntaxException from server data");
                    return;
                }

                if (null != niceAuthResult) {
                    String errorCode = getResultError(niceAuthResult);

                    if (TextUtils.isEmpty(errorCode) && "1".equals(niceAuthResult.getResponseCode())) {
                        // The save comes before toRegistrationData and onSuccess, so listener code
                        // can already read the reset-PIN user info.
                        if (niceMode == NiceMode.FORGOT_PIN) {
                            ResetPinUserInfo.set(null, niceAuthResult.getUsername());
                        }

                        NiceRegistrationData registration = toRegistrationData(niceAuthResult);

                        onNiceResultListener.onSuccess(registration);
                    } else {
                        onNiceResultListener.onFailure(errorCode, niceAuthResult.getReason(), niceAuthResult.getResponseCode(), niceAuthResult.getMessage());
                    }

                } else {
                    onNiceResultListener.onFailure("", "", "99_901", "response error");
                }
            }
        });
    }

    /**
     * Posts the details, mobilId and auth code without ASP id or event, always in DEFAULT mode.
     * Unlike the two calls above, success needs only an empty error code from getResultError;
     * responseCode is not checked.
     */
    public void checkAuth(NiceRequestData nicePreferenceData, OnNiceResultListener onNiceResultListener) {

        //invoke Post Nice/check
        NiceBaseInfo niceBaseInfo = new NiceBaseInfo();

        niceBaseInfo.setRealName(nicePreferenceData.getRealName());
        niceBaseInfo.setPhoneNumber(nicePreferenceData.getMsisdn());
        niceBaseInfo.setSocialNo(nicePreferenceData.getSocialNo());
        niceBaseInfo.setSex(nicePreferenceData.getSex());
        niceBaseInfo.setForeigner(nicePreferenceData.getForeigner());
        niceBaseInfo.setCommId(nicePreferenceData.getCommId().getType());
        niceBaseInfo.setMobilId(nicePreferenceData.getMobilId());
        niceBaseInfo.setAuthCode(nicePreferenceData.getAuthCode());

        postJson(getBaseUrl() + "/nice/custom-ui/check", new Gson().toJson(niceBaseInfo), NiceMode.DEFAULT, new CertificationCallbackListener() {
            @Override
            public void onFailure(String code, String message) {

                onNiceResultListener.onFailure("", "", code, message);
            }

            @Override
            public void onSuccess(Object data) {

                NiceAuthResult niceAuthResult;

                try {
                    niceAuthResult = new Gson().fromJson((String) data, NiceAuthResult.class);
                } catch (JsonSyntaxException e) {
                    onNiceResultListener.onFailure("", "", "99_900", "JsonSyntaxException from server data");
                    return;
                }

                if (null != niceAuthResult) {
                    String errorCode = getResultError(niceAuthResult);

                    if (!TextUtils.isEmpty(errorCode)) {

                        // Server-reported failures fill the first two arguments and leave response
                        // code and message empty, the reverse of transport failures.
                        onNiceResultListener.onFailure(errorCode, niceAuthResult.getReason(), "", "");

                    } else {
                        NiceRegistrationData registration = toRegistrationData(niceAuthResult);

                        onNiceResultListener.onSuccess(registration);
                    }

                } else {
                    onNiceResultListener.onFailure("", "", "99_901", "response error");
                }
            }
        });
    }

    // Returns null for a successful result; otherwise the specific result code for 0026/0098/0099, else the group code
    public final String getResultError(NiceBaseResult niceAuthResult) {

        //"00" 일경우는 정상
        if ("00".equals(niceAuthResult.getResultGroupCode())) {
            return null;
        }

        // Result codes 0026, 0098 and 0099 are reported as themselves, ahead of the group code.
        if ("0026".equals(niceAuthResult.getResultCode())) {
            return niceAuthResult.getResultCode();
        }

        if ("0098".equals(niceAuthResult.getResultCode())) {
            return niceAuthResult.getResultCode();
        }

        if ("0099".equals(niceAuthResult.getResultCode())) {
            return niceAuthResult.getResultCode();
        }

        // Any other failure reports the group code; callers test it with TextUtils.isEmpty, so a
        // null or empty group code also takes the success path.
        return niceAuthResult.getResultGroupCode();
    }
}
