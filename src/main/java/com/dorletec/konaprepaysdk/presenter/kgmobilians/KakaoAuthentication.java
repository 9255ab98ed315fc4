/*
 * Runs a two-step identity check against the service at getBaseUrl. requestIdentity sends the ASP
 * id, the event mode and an optional user id and scheme, and returns the parsed
 * KakaoIdentityResponse. requestResult sends a composite key and returns a KakaoIdentityData
 * holding both the raw KakaoResult and a NiceRegistrationData built from it with the bank account
 * attached. Both reject missing input with code 30_1000 on the caller's thread; every other
 * outcome comes through postJson on the main thread, with 99_900 for unparseable JSON, 99_901 when
 * parsing yields null, and the server's reason and message when respStatus is false.
 */
package com.dorletec.konaprepaysdk.presenter.kgmobilians;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.enums.NiceMode;
import com.dorletec.konaprepaysdk.model.data.BankAccountData;
import com.dorletec.konaprepaysdk.model.data.KakaoBankReqData;
import com.dorletec.konaprepaysdk.model.data.KakaoIdentityData;
import com.dorletec.konaprepaysdk.model.data.KakaoIdentityReqData;
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData;
import com.dorletec.konaprepaysdk.presenter.account.ResetPinUserInfo;
import com.dorletec.konaprepaysdk.presenter.kgmobilians.callbacks.CertificationCallbackListener;
import com.dorletec.konaprepaysdk.presenter.kgmobilians.request.KakaoIdentityRequest;
import com.dorletec.konaprepaysdk.presenter.kgmobilians.request.KakaoResultRequest;
import com.dorletec.konaprepaysdk.presenter.kgmobilians.response.KakaoIdentityResponse;
import com.dorletec.konaprepaysdk.presenter.kgmobilians.response.KakaoResult;
import com.dorletec.konaprepaysdk.presenter.setup.SetUpInfo;

public class KakaoAuthentication extends CertificationAuthentication {

    public String kakaoTag = KakaoAuthentication.class.getSimpleName();

    /**
     * Lazy singleton: the holder's INSTANCE is created when the holder class is first initialised,
     * which the JVM does once and thread-safely, on the first getInstance call.
     */
    public static KakaoAuthentication getInstance() {
        return KakaoAuthentication.InnerKakaoAuthentication.getInstance();
    }

    public static class InnerKakaoAuthentication {
        private static KakaoAuthentication INSTANCE = new KakaoAuthentication();

        private InnerKakaoAuthentication() {
        }

        public static KakaoAuthentication getInstance() {
            return INSTANCE;
        }
    }

    public void requestIdentity(KakaoBankReqData requestData, OnKakaoIdentityListener onIdentityListener) {

        // The event is required because it supplies both the mode string sent to the server and
        // the NiceMode postJson uses to decide on TAXI token storage.
        if (null == requestData || null == requestData.getEvent()) {
            // Reported directly, before any request, so this failure reaches the listener on the
            // caller's thread rather than through the main-thread handler.
            onIdentityListener.onFailure(
                    "30_1000",
                    getContext().getString(R.string.error_mandatory_validation));
            return;
        }

        KakaoIdentityRequest request = new KakaoIdentityRequest();

        request.setAspId(SetUpInfo.getInstance().getAspId());
        request.setEvent(requestData.getEvent().getMode());

        // User id and scheme are set only when non-empty; otherwise those request fields keep
        // their defaults.
        if (!TextUtils.isEmpty(requestData.getUserId())) {
            request.setUserId(requestData.getUserId());
        }

        if (!TextUtils.isEmpty(requestData.getScheme())) {
            request.setScheme(requestData.getScheme());
        }

        postJson(getBaseUrl() + "/ncs/api/kakaoBank/identification", new Gson().toJson(request), requestData.getEvent(), new CertificationCallbackListener() {
            @Override
            public void onFailure(String code, String message) {

                onIdentityListener.onFailure(code, message);
            }

            @Override
            public void onSuccess(Object data) {

                KakaoIdentityResponse result;

                try {
                    // The cast holds because postJson only passes the response body String to
                    // onSuccess.
                    result = new Gson().fromJson((String) data, KakaoIdentityResponse.class);
                } catch (JsonSyntaxException e) {

                    onIdentityListener.onFailure("99_900", "JsonSyntaxException from server data");
                    return;
                }

                // respStatus alone decides success; a parsed but failed result forwards the
                // server's reason as the code together with its message.
                if (null != result && result.isRespStatus()) {
                    onIdentityListener.onSuccess(result);
                } else if (null != result) {
                    onIdentityListener.onFailure(result.getReason(), result.getMessage());
                } else {
                    // Gson returns null for a body such as the JSON literal null, which ends up
                    // here.
                    onIdentityListener.onFailure("99_901", "response error");
                }
            }
        });
    }

    public void requestResult(KakaoIdentityReqData requestData, OnKakaoResultListener onResultListener) {

        // Only the composite key is checked; the event may be null, in which case postJson skips
        // TAXI token storage and the FORGOT_PIN branch below does not run.
        if (null == requestData || TextUtils.isEmpty(requestData.getCompositeKey())) {
            onResultListener.onFailure(
                    "30_1000",
                    getContext().getString(R.string.error_mandatory_validation));
            return;
        }

        KakaoResultRequest request = new KakaoResultRequest();

        request.setAspId(SetUpInfo.getInstance().getAspId());
        request.setCompositeKey(requestData.getCompositeKey());

        // includeAccount is set only when true, so false leaves the request field at its default.
        if (requestData.isIncludeAccount()) {
            request.setIncludeAccount(requestData.isIncludeAccount());
        }

        postJson(getBaseUrl() + "/ncs/api/kakaoBank/getResponseData", new Gson().toJson(request), requestData.getEvent(), new CertificationCallbackListener() {
            @Override
            public void onFailure(String code, String message) {

                onResultListener.onFailure(code, message);
            }

            @Override
            public void onSuccess(Object data) {

                KakaoResult result;

                try {
                    result = new Gson().fromJson((String) data, KakaoResult.class);
                } catch (JsonSyntaxException e) {

                    onResultListener.onFailure("99_900", "JsonSyntaxException from server data");
                    return;
                }

                if (null != result && result.isRespStatus()) {
                    // For FORGOT_PIN the returned username is saved to ResetPinUserInfo, with null
                    // as the first argument, but only when the server sent a non-empty one.
                    if (requestData.getEvent() == NiceMode.FORGOT_PIN) {
                        if (!TextUtils.isEmpty(result.getUsername())) {
                            ResetPinUserInfo.set(null, result.getUsername());
                        }
                    }

                    BankAccountData bankAccount = new BankAccountData();

                    bankAccount.setBankAccount(result.getBankAccount());
                    bankAccount.setBankCode(result.getBankCode());
                    bankAccount.setBankName(result.getBankName());

                    // KakaoResult is accepted here as a NiceAuthResult; the account copied by
                    // toRegistrationData is replaced just below by the bank fields read from the
                    // result.
                    NiceRegistrationData registration = toRegistrationData(result);

                    registration.setAccount(bankAccount);

                    // Callers get both the converted registration data and the raw result, so
                    // fields not carried over stay reachable.
                    KakaoIdentityData identity = new KakaoIdentityData();

                    identity.setData(registration);
                    identity.setResult(result);

                    onResultListener.onSuccess(identity);
                } else if (null != result) {
                    onResultListener.onFailure(result.getReason(), result.getMessage());
                } else {
                    onResultListener.onFailure("99_901", "response error");
                }
            }
        });
    }
}
