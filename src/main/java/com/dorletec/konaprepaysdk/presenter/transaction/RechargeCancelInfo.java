/*
 * Cancels a recharge transaction described by a TransactionLogData and reports the outcome to an
 * OnTaskFinishWithIntlListener. The public entry points validate the log entry, then route by
 * payment method: KIBNET-family methods go through requestRechargeCancelWithKeyCheck to
 * requestRechargeVoidWithKibnet, and the abroad credit-card brands go through
 * requestRechargeCancelForBasicCard to sendCancelRechargeForBasicCard. Each path first replenishes
 * the card's transaction keys when required, then builds tx data from the original amount and
 * sends it through the inherited ASP interface. Only sendCancelRechargeForBasicCard checks the
 * inherited calling-APIs flag to reject overlapping calls.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnKeyReplenishRequiredCheck;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.CancelRechargeForBasicCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RechargeDoVoidWithKibnetRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.enums.RechargeMethod;
import com.dorletec.konaprepaysdk.exceptions.RequiredDataNotPresentException;
import com.dorletec.konaprepaysdk.model.dao.core.ServiceProfileDaoImpl;
import com.dorletec.konaprepaysdk.model.data.TransactionLogData;
import com.dorletec.konaprepaysdk.service.factory.TransactionKeyReplenishServiceImpl;
import com.dorletec.konaprepaysdk.service.factory.TransactionServiceImpl;
import com.dorletec.konaprepaysdk.utility.Base64Utils;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.konasl.konapayment.sdk.card.PaymentInputData;
import com.konasl.konapayment.sdk.card.TransactionPurpose;

public class RechargeCancelInfo extends KonaPrePayApiHelper {

    /**
     * Sets the inherited TAG used for KonaLog output; the constructor is public, so instances
     * other than the shared one can still be created.
     */
    public RechargeCancelInfo() {
        TAG = RechargeCancelInfo.class.getSimpleName();
    }

    public static RechargeCancelInfo getInstance() {
        return InnerRechargeCancelInfo.getInstance();
    }

    /**
     * Holder class: INSTANCE is created when this class is initialized, which happens on the first
     * getInstance call, giving lazy creation without explicit locking.
     */
    public static class InnerRechargeCancelInfo {
        private static final RechargeCancelInfo INSTANCE = new RechargeCancelInfo();

        private InnerRechargeCancelInfo() {}

        public static RechargeCancelInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns early when the inherited initialization check fails, and sends the
     * mandatory-validation failure when the entry is null, the transaction ID is empty, or
     * getOrgAmt2 is zero or negative; e.g. an entry with getOrgAmt2 of 0 never reaches the switch.
     */
    public void requestRechargeCancel(TransactionLogData transactionLogData, OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (transactionLogData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        long amount = transactionLogData.getOrgAmt2();

        if (TextUtils.isEmpty(transactionLogData.getTransactionId()) || amount <= 0) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        RechargeMethod rechargeMethod = transactionLogData.getPaymentMethod();
        // KIBNET variants and SYSTEM_ADMIN_TO_ACCOUNT go to the key-check cancel path;
        // MICRO_PAYMENT and every other method get the validation failure, and only the default
        // case logs the method code.
        switch (rechargeMethod) {

            case KIBNET:
            case KIBNET_AUTO_RELOAD:
            case KIBNET_BILLING_PLAN:
            case KIBNET_AUTO_RELOAD_BEFORE_PAYMENT:
            case KIBNET_AUTO_RELOAD_AFTER_PAYMENT:
            case SYSTEM_ADMIN_TO_ACCOUNT:
                // The key-check method repeats these checks but also requires a card ID; an entry
                // passing here with an empty card ID makes it throw
                // RequiredDataNotPresentException instead of calling the listener.
                requestRechargeCancelWithKeyCheck(transactionLogData, listener);
                break;
            case MICRO_PAYMENT:
                onCallbackFailureErrorMandatoryValidation(listener);
                break;
            default :
                KonaLog.d(TAG, "requestRechargeCancel, paymentMethod : " + rechargeMethod.getCode());
                onCallbackFailureErrorMandatoryValidation(listener);
                break;
        }
    }

    /**
     * An empty CVC is rejected up front for every payment method, including the KIBNET ones whose
     * path never uses it.
     */
    public void requestRechargeCancelFromForeignerCreditCard(TransactionLogData transactionLogData, final String cvc, OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (transactionLogData == null || TextUtils.isEmpty(cvc)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        long amount = transactionLogData.getOrgAmt2();

        if (TextUtils.isEmpty(transactionLogData.getTransactionId()) || amount <= 0) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        RechargeMethod rechargeMethod = transactionLogData.getPaymentMethod();
        // Same KIBNET routing as requestRechargeCancel except SYSTEM_ADMIN_TO_ACCOUNT, which falls
        // to the default rejection here; the five BC_CREDIT_ABROAD brands go to the basic-card
        // path with the CVC.
        switch (rechargeMethod) {

            case KIBNET:
            case KIBNET_AUTO_RELOAD:
            case KIBNET_BILLING_PLAN:
            case KIBNET_AUTO_RELOAD_BEFORE_PAYMENT:
            case KIBNET_AUTO_RELOAD_AFTER_PAYMENT:
                requestRechargeCancelWithKeyCheck(transactionLogData, listener);
                break;

            case BC_CREDIT_ABROAD_VISA:
            case BC_CREDIT_ABROAD_MASTER:
            case BC_CREDIT_ABROAD_JCB:
            case BC_CREDIT_ABROAD_AMEX:
            case BC_CREDIT_ABROAD_UPI:
                if(TextUtils.isEmpty(cvc)) {
                    onCallbackFailureErrorMandatoryValidation(listener);
                    return;
                }

                requestRechargeCancelForBasicCard(transactionLogData, cvc, listener);
                break;

            default :
                KonaLog.d(TAG, "requestRechargeCancelFromForeignerCreditCard, paymentMethod : " + rechargeMethod.getCode());
                onCallbackFailureErrorMandatoryValidation(listener);
                break;
        }
    }


    /**
     * Requires a non-empty user ID from the inherited user info; the request is built once, before
     * the asynchronous replenish check, so both branches below send the same object.
     */
    public void requestRechargeCancelForBasicCard(final TransactionLogData transactionLogData, final String cvc, final OnTaskFinishWithIntlListener listener){
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (transactionLogData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        final String userId = getUserInfo().getUserId();

        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        final CancelRechargeForBasicCardRequest request = new CancelRechargeForBasicCardRequest();
        request.setUserId(userId);
        request.setTransactionId(transactionLogData.getTransactionId());
        request.setCvc(cvc);

        // The send happens inside this callback, after any needed key replenishment; a replenish
        // failure goes straight to the listener and no cancel is sent.
        TransactionKeyReplenishServiceImpl.getInstance().checkReplenishRequired(transactionLogData.getCardId(), new OnKeyReplenishRequiredCheck() {
            @Override
            public void onReplenishRequiredCheckFinished(boolean isReplenishRequired) {
                // Replenishment here runs through TransactionServiceImpl, while the KIBNET path
                // uses TransactionKeyReplenishServiceImpl.
                if (isReplenishRequired) {
                    //Replenish Keys
                    TransactionServiceImpl.getInstance().replenishKeys(transactionLogData.getCardId(), new OnTaskFinishListener() {
                        @Override
                        public void onFailure(String resCode, String errorMessage) {
                            listener.onFailure(resCode, errorMessage);
                        }

                        @Override
                        public void onSuccess() {
                            sendCancelRechargeForBasicCard(request, transactionLogData, listener);
                        }
                    });
                } else {
                    sendCancelRechargeForBasicCard(request, transactionLogData, listener);
                }
            }
        });
    }

    /**
     * A second call while one is pending gets the duplication callback; once set, the flag is
     * cleared on every exit shown here: null tx data, API failure and API success.
     */
    public final void sendCancelRechargeForBasicCard(CancelRechargeForBasicCardRequest request, TransactionLogData transactionLogData, final OnTaskFinishWithIntlListener listener){
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }

        setCallingApis();

        // Tx data uses getOrgAmt2 with ACCOUNT_TRANSFER purpose (the KIBNET path uses DEPOSIT);
        // getBasicTxData receives the listener, and a null result ends the call here without a
        // further callback from this method.
        final PaymentInputData paymentInputData = getPaymentInputData(transactionLogData.getOrgAmt2(), TransactionPurpose.ACCOUNT_TRANSFER);
        byte[] txData = getBasicTxData(transactionLogData.getCardId(), paymentInputData, listener);

        if (txData == null) {
            clearCallingApis();
            return;
        }

        // new String converts the bytes with the platform default charset.
        request.setTxData(new String(txData));


        // A fixed string is Base64-encoded and passed as a separate argument next to the request,
        // which already carries the CVC via setCvc.
        String cvvEnc = "N:$.cvc";
        cvvEnc = Base64Utils.encode(cvvEnc);

        // Both outcomes clear the flag before notifying, so the listener can start another cancel
        // from inside its callback.
        getAspInterface().cancelRechargeFromForeignerCreditCard(request, cvvEnc, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                RechargeCancelInfo.this.clearCallingApis();
                RechargeCancelInfo.this.onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                RechargeCancelInfo.this.clearCallingApis();
                listener.onSuccess();
            }
        });
    }

    /**
     * Unlike the entry points, invalid data is reported by throwing
     * RequiredDataNotPresentException rather than through the listener; an amount of exactly zero
     * also throws.
     */
    public final void requestRechargeCancelWithKeyCheck(final TransactionLogData transactionLogData, final OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (transactionLogData == null) {
            throw new RequiredDataNotPresentException("Request Data Null");
        }

        if (TextUtils.isEmpty(transactionLogData.getCardId())) {
            throw new RequiredDataNotPresentException("Card ID is empty.");
        }

        if (transactionLogData.getOrgAmt2() <= 0) {
            throw new RequiredDataNotPresentException("Amount is less than 0");
        }

        if (TextUtils.isEmpty(transactionLogData.getTransactionId())) {
            throw new RequiredDataNotPresentException("Transaction ID is null");
        }

        // Synchronous threshold check against the stored service profile; the void runs either
        // directly or from the replenish success callback, and a replenish failure reaches the
        // listener without sending the void.
        boolean needKeyReplenish = ServiceProfileDaoImpl.getInstance().isReplenishmentRequired(transactionLogData.getCardId());

        if (needKeyReplenish) {
            KonaLog.d(TAG, "Replenishment required as threshold reached for cardId :" + transactionLogData.getCardId());
            TransactionKeyReplenishServiceImpl.getInstance().replenishKeys(transactionLogData.getCardId(), new OnTaskFinishListener() {
                @Override
                public void onFailure(String resCode, String errorMessage) {
                    listener.onFailure(resCode, errorMessage);
                }

                @Override
                public void onSuccess() {
                    requestRechargeVoidWithKibnet(transactionLogData, listener);
                }
            });
        } else {
            requestRechargeVoidWithKibnet(transactionLogData, listener);
        }
    }

    /**
     * Builds DEPOSIT-purpose tx data from getOrgAmt2 and sends the void; it does no validation of
     * its own and sets no calling-APIs flag.
     */
    public final void requestRechargeVoidWithKibnet(final TransactionLogData transactionLogData, final OnTaskFinishWithIntlListener listener) {
        final PaymentInputData paymentInputData = getPaymentInputData(transactionLogData.getOrgAmt2(), TransactionPurpose.DEPOSIT);

        byte[] txData = getBasicTxData(transactionLogData.getCardId(), paymentInputData, listener);

        if (txData == null) {
            clearCallingApis();
            return;
        }

        RechargeDoVoidWithKibnetRequest request = new RechargeDoVoidWithKibnetRequest();
        request.setTxData(new String(txData));
        // The request amount comes from getOrgAmt, while the tx data above was built from
        // getOrgAmt2.
        request.setAmount(transactionLogData.getOrgAmt());
        request.setTransactionId(transactionLogData.getTransactionId());

        String userId = getUserInfo().getUserId();
        request.setUserId(userId);

        getAspInterface().cancelRechargeWithKibnet(request, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                // Failures pass through the inherited onCallbackFailure into a local listener so
                // the result code can be inspected: for 24_4000_100 all transaction keys for the
                // card are deleted before the caller's onFailure runs, and other codes pass
                // straight through.
                RechargeCancelInfo.this.onCallbackFailure(apiGateWayResponse, new OnKonaBaseListener() {
                    @Override
                    public void onFailure(String resCode, String errorMessage) {
                        if ("24_4000_100".equals(resCode)) {
                            RechargeCancelInfo.this.deleteAllTransactionKeys(transactionLogData.getCardId());
                        }
                        listener.onFailure(resCode, errorMessage);
                    }
                });
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                listener.onSuccess();
            }
        });
    }

}
