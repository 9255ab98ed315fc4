package com.dorletec.konaprepaysdk.presenter.refund;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.AccountUserNameRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RefundAccountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.ReadAccountResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.enums.AccountPurpose;
import com.dorletec.konaprepaysdk.model.data.RefundAccountData;
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData;

/**
 * <p>
 * This class is an implementation, it is related to the operations of the
 * refund bank account.<br>
 *
 * This is a singleton,  use getInstance() to get its reference.
 *
 * </p>
 */
public class RefundAccountInfo extends KonaPrePayApiHelper {

    /**
     * Sets the log tag inherited from the helper base class, so log lines from this presenter are
     * labelled with this class name.
     */
    public RefundAccountInfo() {
        TAG = RefundAccountInfo.class.getSimpleName();
    }

    public static class InnerRefundAccountInfo {
        /**
         * The holder class creates the instance when it is first loaded, which the JVM does once
         * and thread-safely, so getInstance always returns this same object.
         */
        private static RefundAccountInfo INSTANCE = new RefundAccountInfo();

        private InnerRefundAccountInfo() {}

        public static RefundAccountInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Method to access this class.
     *
     * @return an instance of this class
     */
    public static RefundAccountInfo getInstance() {
        return InnerRefundAccountInfo.getInstance();
    }

    /**
     * Method used to read refund bank account information from the ASP Service.
     *
     * @param bizAccRef whether to set the clearing product flag and the ASP id on the request
     * @param listener the listener to deal the error and success events.
     */
    public void getBankAccount(
            boolean bizAccRef, OnRefundAccountListener listener) {
        // Everything below runs only when the initialization check passes. Otherwise this method
        // returns without calling the listener itself.
        if (checkPrePaySDKInitializationStatus(listener)) {
            String userId = getUserInfo().getUserId();

            //1. Check the userId is empty or not.
            if (TextUtils.isEmpty(userId)) {
                onCallbackFailureErrorMandatoryValidation(listener);
                return;
            }

            //2. Create request entity.
            RefundAccountRequest refundAccountRequest = new RefundAccountRequest();
            refundAccountRequest.setUserId(userId);
            // The clearing-product flag and the ASP id are sent only when bizAccRef is true. With
            // false, neither field is set on the request.
            if (bizAccRef) {
                refundAccountRequest.setClrProd(bizAccRef);
                refundAccountRequest.setAspId(getAspId());
            }

            //3. Request ASP Service API.
            getAspInterface().getRefundAccountList(refundAccountRequest,
                    new ApiGateWayCallback<ReadAccountResponse>() {

                        @Override
                        public void onFailure(ApiGateWayResponse data, ApiError error) {
                            notifyRefundAccountFailure(RefundAccountInfo.this, data, listener);
                        }

                        @Override
                        public void onSuccess(ReadAccountResponse readAccountResponse, Response response) {

                            // A null account list still ends in success, with an empty
                            // RefundAccountData and no biz account.
                            if (readAccountResponse.getCustomerAccounts() != null) {
                                RefundAccountData refundAccountData = new RefundAccountData();

                                RegisteredAccountData customerAccount;
                                // An empty list gives success with only the biz account filled.
                                // Otherwise only the first account is used and tagged as
                                // REFUND_BANK; any further entries are dropped.
                                if (!readAccountResponse.getCustomerAccounts().isEmpty()) {
                                    customerAccount = readAccountResponse.getCustomerAccounts().get(0);
                                    customerAccount.setAccountPurpose(AccountPurpose.REFUND_BANK);
                                    refundAccountData.setCustomerAccount(customerAccount);
                                }

                                refundAccountData.setBizAccount(readAccountResponse.getBizAccount());
                                listener.onSuccess(refundAccountData);
                            } else {
                                listener.onSuccess(new RefundAccountData());
                            }
                        }
                    });
        }
    }

    /**
     * Static, so the anonymous callback routes the failure through the owning instance's
     * onCallbackFailure.
     */
    public static void notifyRefundAccountFailure(RefundAccountInfo refundAccountInfo, ApiGateWayResponse data, OnKonaBaseListener listener) {
        refundAccountInfo.onCallbackFailure(data, listener);
    }

    /**
     * Method used to check an account holder's name with the ASP Service.
     *
     * @param account RegisteredAccountData
     * @param listener the listener to deal the error and success events.
     */
    public void verifyAccountHolder(RegisteredAccountData account, OnTaskFinishListener listener) {
        if (checkPrePaySDKInitializationStatus(listener)) {
            //1. Check mandatory field.
            if (account == null) {
                onCallbackFailureErrorMandatoryValidation(listener);
                return;
            }

            String userId = getUserInfo().getUserId();

            if (TextUtils.isEmpty(userId)) {
                onCallbackFailureErrorMandatoryValidation(listener);
                return;
            }

            //2. Create request entity.
            AccountUserNameRequest accountUserNameRequest = new AccountUserNameRequest();
            accountUserNameRequest.setBankCode(account.getBankCode());
            accountUserNameRequest.setBankAccount(account.getBankAccountNumber());
            accountUserNameRequest.setName(account.getName());
            accountUserNameRequest.setUserId(userId);

            //3. Request ASP service API.
            getAspInterface().checkAccountUserName(accountUserNameRequest, new ApiGateWayNullableCallback<ApiGateWayResponse>() {

                @Override
                public void onFailure(ApiGateWayResponse data, ApiError error) {
                    notifyAccountNameFailure(RefundAccountInfo.this, data, listener);
                }

                @Override
                public void onSuccess(ApiGateWayResponse data, Response response) {
                    // The response body is not read. Any call that reaches onSuccess counts as a
                    // confirmed holder name.
                    listener.onSuccess();
                }
            });
        }
    }

    public static void notifyAccountNameFailure(RefundAccountInfo refundAccountInfo, ApiGateWayResponse data, OnKonaBaseListener listener) {
        refundAccountInfo.onCallbackFailure(data, listener);
    }

}
