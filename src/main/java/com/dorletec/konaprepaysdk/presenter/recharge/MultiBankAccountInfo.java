/*
 * Lists, deletes, sets as main and fetches the main Korean bank account for the SDK's current
 * user, and reports each result to a listener. Every public method runs the same path: check SDK
 * initialization, reject empty mandatory values (including the stored user id), build a request,
 * then enqueue it on the ASP interface with a Retrofit2Callback that passes the response to the
 * listener. Delete and set-main share the base class's in-flight flag. They refuse a call while it
 * is set, set it before enqueueing and hand getDuplicate() to the callback. The list and
 * main-account reads never touch the flag.
 */
package com.dorletec.konaprepaysdk.presenter.recharge;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.DeleteMultiBankAccountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.MultiBankAccountListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.SetMainBankAccountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserIdRequest;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;

/**
 * Korean account information management class.
 */
public class MultiBankAccountInfo extends KonaPrePayApiHelper {

    /**
     * Constructor
     */
    public MultiBankAccountInfo() {
        // Each Retrofit2Callback built here receives this tag.
        TAG = MultiBankAccountInfo.class.getSimpleName();
    }

    /**
     * Return MultiBankAccountInfo instance.
     *
     * @return MultiBankAccountInfo instance
     */
    public static MultiBankAccountInfo getInstance() {
        return InnerRechargeAccountInfo.getInstance();
    }

    public static class InnerRechargeAccountInfo {
        /**
         * Created when the holder class is first initialized, so getInstance always returns this
         * one object.
         */
        private static MultiBankAccountInfo INSTANCE = new MultiBankAccountInfo();

        private InnerRechargeAccountInfo() {
        }

        public static MultiBankAccountInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Inquire for registered Korean account information.
     *
     * @param finOnlyBankCode optional bank code to filter by
     * @param listener OnMultiBankAccountListListener
     */
    public void getMultiBankAccountList(String finOnlyBankCode, OnMultiBankAccountListListener listener) {
        // When the SDK is not initialized, the method stops here and sends no request.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            // A null or empty user id ends the call with the mandatory-value failure and sends no
            // request.
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        MultiBankAccountListRequest request = new MultiBankAccountListRequest();
        request.setUserId(userId);
        // A null or empty filter leaves the field unset rather than sending an empty code.
        if (!TextUtils.isEmpty(finOnlyBankCode)) {
            request.setFinOnlyBankCode(finOnlyBankCode);
        }

        // The parsed list data goes straight to the listener's onSuccess.
        getAspInterface2().fetchMultiBankAccountList(request).enqueue(new Retrofit2Callback<>(
                listener, TAG, listener::onSuccess
        ));
    }

    /**
     * Delete Korean account.
     *
     * @param bankAcc  BankAcc
     * @param listener OnTaskFinishWithIntlListener
     */
    public void deleteMultiBankAccount(String bankAcc, OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // The account value is checked before the user id, so an empty account fails first even if
        // the user id is also missing.
        if (TextUtils.isEmpty(bankAcc)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Prevent multiple duplicate calls.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }

        // The flag is set only after every validation has passed, so an early return never leaves
        // it set.
        setCallingApis();
        DeleteMultiBankAccountRequest request = new DeleteMultiBankAccountRequest();
        request.setUserId(userId);
        // The account value is sent in the request's bank code field.
        request.setBankCode(bankAcc);

        // The response body is ignored and the listener gets only the no-argument onSuccess.
        // getDuplicate() ties the callback to the shared in-flight state.
        getAspInterface2().deleteMultiBankAccount(request).enqueue(new Retrofit2Callback<>(
                listener, TAG, getDuplicate(), response -> listener.onSuccess()
        ));
    }

    /**
     * Set the Korean primary account.
     *
     * @param bankAcc  BankAcc
     * @param listener OnTaskFinishWithIntlListener
     */
    public void setMainBankAccount(String bankAcc, OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (TextUtils.isEmpty(bankAcc)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Prevent multiple duplicate calls.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }

        // The order is the same as in deleteMultiBankAccount: validate first, then claim the
        // in-flight flag.
        setCallingApis();
        SetMainBankAccountRequest request = new SetMainBankAccountRequest();
        request.setUserId(userId);
        request.setBankCode(bankAcc);

        getAspInterface2().registerMainBankAccount(request).enqueue(new Retrofit2Callback<>(
                listener, TAG, getDuplicate(), response -> listener.onSuccess()
        ));
    }

    /**
     * Inquire Primary Korean account information.
     *
     * @param listener OnMultiBankAccountListener
     */
    public void getMainBankAccount(OnMultiBankAccountListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }


        UserIdRequest request = new UserIdRequest();
        request.setUserId(userId);
        getAspInterface2().fetchMultiBankMainAccountInfo(request).enqueue(new Retrofit2Callback<>(listener, TAG,
                response -> {
                    // A null response skips the marking but is still passed to the listener below.
                    if (response != null) {
                        // Both the auto-recharge and the normal-recharge accounts come from the
                        // main-account lookup, so each non-null one is flagged as main before the
                        // listener sees it.
                        if (response.getBankAccForAutoRcg() != null) {
                            response.getBankAccForAutoRcg().setMainAcc(true);
                        }
                        if (response.getBankAccForNormalRcg() != null) {
                            response.getBankAccForNormalRcg().setMainAcc(true);
                        }
                    }
                    listener.onSuccess(response);
                }
        ));
    }
}
