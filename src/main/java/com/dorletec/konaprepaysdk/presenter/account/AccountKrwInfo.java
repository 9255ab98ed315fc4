/*
 * Drives bank-account (KRW) authentication when a user moves to a new device. One call asks the
 * server to issue an auth code for the given account, and the other submits the code the user
 * received for verification. Both first check their mandatory input, then build a request object
 * from the caller's data. They enqueue it on the second ASP interface with a Retrofit2Callback
 * that is given the listener and the class TAG.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.KrwAuthCodeOnChangeDeviceRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.VerifyKrwAuthCodeRequest;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.model.data.KrwAuthCodeOnChangeDeviceReqData;
import com.dorletec.konaprepaysdk.model.data.KrwAuthData;
import com.dorletec.konaprepaysdk.presenter.recharge.OnKrwAuthCodeListener;

/**
 * Management class for AccountKrw Information
 * AccountKrw related Apis (KRW Auth code information)
 *
 */
public class AccountKrwInfo extends KonaPrePayApiHelper {
    public static class InnerAccountKrwInfo {
        private static final AccountKrwInfo INSTANCE = new AccountKrwInfo();

        private InnerAccountKrwInfo() {

        }

        public static AccountKrwInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns the single instance held by InnerAccountKrwInfo, created when that holder class is
     * first initialised.
     */
    public static AccountKrwInfo getInstance() {
        return InnerAccountKrwInfo.getInstance();
    }

    public AccountKrwInfo() {
        TAG = AccountKrwInfo.class.getSimpleName();
    }

    /**
     * Request KRW Auth Code on Change Device
     *
     * Request the Authentication code according to the Bank Account.
     *
     * @param krwAuthCodeOnChangeDeviceReqData Data for krwAuthCodeOnChangeDeviceReq api
     * @param listener      Call backs whether the request is successful
     */
    public void requestKrwAuthCodeOnChangeDevice(KrwAuthCodeOnChangeDeviceReqData krwAuthCodeOnChangeDeviceReqData, final OnKrwAuthCodeListener listener) {
        // Only a null data object or an empty userId is rejected up front; bank fields and name
        // are copied as they are, null included.
        if (krwAuthCodeOnChangeDeviceReqData == null || TextUtils.isEmpty(krwAuthCodeOnChangeDeviceReqData.getUserId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        KrwAuthCodeOnChangeDeviceRequest krwAuthCodeRequest = new KrwAuthCodeOnChangeDeviceRequest();
        krwAuthCodeRequest.setUserId(krwAuthCodeOnChangeDeviceReqData.getUserId());
        krwAuthCodeRequest.setAspId(getAspId());
        krwAuthCodeRequest.setBankAccount(krwAuthCodeOnChangeDeviceReqData.getBankAccount());
        krwAuthCodeRequest.setBankCode(krwAuthCodeOnChangeDeviceReqData.getBankCode());
        krwAuthCodeRequest.setName(krwAuthCodeOnChangeDeviceReqData.getName());
        krwAuthCodeRequest.setAcnmNo(krwAuthCodeOnChangeDeviceReqData.getAcnmNo());
        // Affiliate type is optional; when present its getType() value is sent, otherwise the
        // request field is left unset.
        if (krwAuthCodeOnChangeDeviceReqData.getAffiliateType() != null) {
            krwAuthCodeRequest.setAffiliateType(krwAuthCodeOnChangeDeviceReqData.getAffiliateType().getType());
        }
        krwAuthCodeRequest.setPrefix(krwAuthCodeOnChangeDeviceReqData.getPrefix());
        // Zero or negative lengths leave the request object's own value in place, so only an
        // explicit positive length such as 6 is sent.
        if (krwAuthCodeOnChangeDeviceReqData.getAuthCodeLength() > 0) {
            krwAuthCodeRequest.setAuthCodeLength(krwAuthCodeOnChangeDeviceReqData.getAuthCodeLength());
        }
        // Only a true flag is copied; false leaves the field at whatever the request object holds
        // by default.
        if (krwAuthCodeOnChangeDeviceReqData.isRetryOnMismatch()) {
            krwAuthCodeRequest.setRetryOnMismatch(krwAuthCodeOnChangeDeviceReqData.isRetryOnMismatch());
        }

        // The parsed response is handed straight to listener.onSuccess through a method reference.
        getAspInterface2().requestKrwAuthOnDeviceChange(krwAuthCodeRequest).enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));

    }

    /**
     * verify KRW Auth Code on Change Device
     *
     * verify the Bank Account Authentication code information
     *
     * @param krwAuthData Data for verify api
     * @param listener      Call backs whether the request is successful
     */
    public void verifyKrwAuthCodeOnChangeDevice(KrwAuthData krwAuthData, final OnTaskFinishListener listener) {
        if (krwAuthData == null || TextUtils.isEmpty(krwAuthData.getAuthCode())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        VerifyKrwAuthCodeRequest request = new VerifyKrwAuthCodeRequest();
        request.setAuthCode(krwAuthData.getAuthCode());
        request.setTransactionId(krwAuthData.getTransactionId());

        // A non-empty sensitive-fields string switches to the endpoint variant that sends it as a
        // header; both variants report success with no payload and ignore the response body.
        if (TextUtils.isEmpty(krwAuthData.getSensitiveFields())) {
            getAspInterface2().verifyKrwAuthCode(request).enqueue(new Retrofit2Callback<>(listener, TAG, response -> listener.onSuccess()));
        } else {
            getAspInterface2().verifyKrwAuthCodeWithHeader(krwAuthData.getSensitiveFields(), request).enqueue(new Retrofit2Callback<>(listener, TAG, response -> listener.onSuccess()));
        }
    }

}
