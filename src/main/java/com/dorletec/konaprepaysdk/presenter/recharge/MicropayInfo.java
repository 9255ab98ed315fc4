/*
 * Drives the micropay recharge flows for the signed-in user: it looks up the registered micropay
 * info, creates a transaction that returns redirect URL info, requests a recharge and cancels one.
 * The create, request and cancel flows share a pattern. They validate input, ask
 * TransactionKeyReplenishServiceImpl whether the card needs keys, replenish the keys if so, and
 * only then call the matching send method. Each send method builds a PaymentInputData with an
 * amount and a purpose, turns it into transaction bytes with getBasicTxData, places those bytes in
 * the request as a string, and enqueues the request on getAspInterface2 with a Retrofit2Callback.
 * No method in this class checks or sets the calling-APIs flag.
 */
package com.dorletec.konaprepaysdk.presenter.recharge;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.CancelMicropayRechargeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CreateMicropayTransactionRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetRegisteredMicropayInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestMicropayRechargeRequest;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.model.data.CancelMicropayRechargeResult;
import com.dorletec.konaprepaysdk.model.data.MicropayRedirectUrlInfo;
import com.dorletec.konaprepaysdk.model.data.RegisterMicropayReqData;
import com.dorletec.konaprepaysdk.model.data.RegisteredMicropayData;
import com.dorletec.konaprepaysdk.model.data.RequestMicropayRechargeReqData;
import com.dorletec.konaprepaysdk.model.data.RequestMicropayRechargeResult;
import com.dorletec.konaprepaysdk.model.data.TransactionLogData;
import com.dorletec.konaprepaysdk.service.factory.TransactionKeyReplenishServiceImpl;
import com.konasl.konapayment.sdk.card.PaymentInputData;
import com.konasl.konapayment.sdk.card.TransactionPurpose;

public class MicropayInfo extends KonaPrePayApiHelper {

    /**
     * Holder class, so the shared instance is created once during JVM class initialization, on
     * first access through getInstance.
     */
    public static class InnerMicropayInfo {
        private static final MicropayInfo INSTANCE = new MicropayInfo();

        private InnerMicropayInfo() {
        }

        public static MicropayInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Every caller of this method gets the same instance.
     */
    public static MicropayInfo getInstance() {
        return InnerMicropayInfo.getInstance();
    }

    public MicropayInfo() {
        // TAG is passed into each Retrofit2Callback below.
        TAG = MicropayInfo.class.getSimpleName();
    }

    //가입되어 있는 소액결제 정보를 조회하는 API.
    public void getRegisteredMicropayInfo(final OnMicropayRegisteredDataListener listener) {
        // Only initialization and the user id are checked. The request carries the user id and ASP
        // id, and the RegisteredMicropayData result is handed straight to listener.onSuccess.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GetRegisteredMicropayInfoRequest request = new GetRegisteredMicropayInfoRequest();
        request.setUserId(userId);
        request.setAspId(getAspId());

        getAspInterface2().fetchRegisteredMicropayInfo(request).enqueue(new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<RegisteredMicropayData>) listener::onSuccess));
    }

    //소액결제 트랜잭션을 생성하고 redirect url을 return하는 API.
    public void createMicropayTransaction(final RegisterMicropayReqData reqData, final OnMicropayRedirectUrlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // Only reqData itself is checked for null; its card id, par, amount and project id are
        // used later without validation here.
        if (reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        //트랜잭션 키 보충이 필요한지 점검한 후 필요하면 보충하고 요청하도록 한다.
        final TransactionKeyReplenishServiceImpl service = TransactionKeyReplenishServiceImpl.getInstance();
        // checkReplenishRequired answers through a callback. When keys are needed, replenishKeys
        // runs first, and the transaction is sent only from its onSuccess, so no request is built
        // before replenishment has succeeded.
        service.checkReplenishRequired(reqData.getCardId(), isReplenishRequired -> {
            if (isReplenishRequired) {
                service.replenishKeys(reqData.getCardId(), new OnTaskFinishListener() {
                    @Override
                    public void onSuccess() {
                        sendCreateMicropayTransaction(reqData, userId, listener);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        // If replenishment fails, its error code and message go straight to the
                        // caller and no transaction is sent.
                        listener.onFailure(errorCode, errorMessage);
                    }
                });
            } else {
                sendCreateMicropayTransaction(reqData, userId, listener);
            }
        });
    }

    /**
     * This method is public but skips the initialization, null and user id checks. Callers must
     * pass a non-null reqData and a non-empty userId, as createMicropayTransaction does after its
     * own validation.
     */
    public final void sendCreateMicropayTransaction(final RegisterMicropayReqData reqData, final String userId, final OnMicropayRedirectUrlListener listener) {
        // The requested amount, with purpose DEPOSIT, is the payment input that getBasicTxData
        // turns into transaction bytes for the card.
        PaymentInputData paymentInputData = getPaymentInputData(reqData.getAmount(), TransactionPurpose.DEPOSIT);
        byte[] tx = getBasicTxData(reqData.getCardId(), paymentInputData, listener);
        // A null result ends the method before any request is built; getBasicTxData also receives
        // the listener.
        if (tx == null) {
            return;
        }

        CreateMicropayTransactionRequest request = new CreateMicropayTransactionRequest();
        request.setUserId(userId);
        request.setAspId(getAspId());
        request.setPar(reqData.getPar());
        request.setAmount(reqData.getAmount());
        // Of the three requests that carry transaction data, only this one sets a project id.
        request.setProjectId(reqData.getProjectId());
        // The transaction bytes are decoded into a String with the platform default charset before
        // being sent.
        request.setTxData(new String(tx));

        // The MicropayRedirectUrlInfo result goes to listener.onSuccess.
        getAspInterface2().createMicropayTransaction(request).enqueue(new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<MicropayRedirectUrlInfo>) listener::onSuccess));
    }

    //소액결제 충전 요청 API.
    public void requestMicropayRecharge(final RequestMicropayRechargeReqData reqData, final OnRequestMicropayRechargeResultListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // This runs the same validation and key replenishment sequence as
        // createMicropayTransaction and ends in sendRequestMicropayRecharge.
        if (reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        //트랜잭션 키 보충이 필요한지 점검한 후 필요하면 보충하고 요청하도록 한다.
        final TransactionKeyReplenishServiceImpl service = TransactionKeyReplenishServiceImpl.getInstance();
        service.checkReplenishRequired(reqData.getCardId(), isReplenishRequired -> {
            if (isReplenishRequired) {
                service.replenishKeys(reqData.getCardId(), new OnTaskFinishListener() {
                    @Override
                    public void onSuccess() {
                        sendRequestMicropayRecharge(reqData, userId, listener);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        listener.onFailure(errorCode, errorMessage);
                    }
                });
            } else {
                sendRequestMicropayRecharge(reqData, userId, listener);
            }
        });
    }

    /**
     * This has the same preconditions as sendCreateMicropayTransaction: a non-null reqData and a
     * non-empty userId, which the public entry point checks before calling it.
     */
    public final void sendRequestMicropayRecharge(final RequestMicropayRechargeReqData reqData, final String userId, final OnRequestMicropayRechargeResultListener listener) {
        PaymentInputData paymentInputData = getPaymentInputData(reqData.getAmount(), TransactionPurpose.DEPOSIT);
        byte[] tx = getBasicTxData(reqData.getCardId(), paymentInputData, listener);
        if (tx == null) {
            return;
        }

        RequestMicropayRechargeRequest request = new RequestMicropayRechargeRequest();
        request.setUserId(userId);
        request.setAspId(getAspId());
        request.setPar(reqData.getPar());
        request.setAmount(reqData.getAmount());
        // Apart from having no project id, the request matches the create request: user id, ASP
        // id, par, amount and transaction data.
        request.setTxData(new String(tx));

        getAspInterface2().requestMicropayRecharge(request).enqueue(new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<RequestMicropayRechargeResult>) listener::onSuccess));
    }

    //소액결제 충전 취소 API.
    public void cancelMicropayRecharge(TransactionLogData data, final OnCancelMicropayRechargeResultListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // data is the transaction log entry being cancelled. Its card id drives the key
        // replenishment, and its amount and ids fill the cancel request.
        if (data == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        //트랜잭션 키 보충이 필요한지 점검한 후 필요하면 보충하고 요청하도록 한다.
        final TransactionKeyReplenishServiceImpl service = TransactionKeyReplenishServiceImpl.getInstance();
        service.checkReplenishRequired(data.getCardId(), isReplenishRequired -> {
            if (isReplenishRequired) {
                service.replenishKeys(data.getCardId(), new OnTaskFinishListener() {
                    @Override
                    public void onSuccess() {
                        sendCancelMicropayRecharge(data, userId, listener);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        listener.onFailure(errorCode, errorMessage);
                    }
                });
            } else {
                sendCancelMicropayRecharge(data, userId, listener);
            }
        });
    }

    /**
     * This method expects a non-null data and a non-empty userId; cancelMicropayRecharge checks
     * both before calling it.
     */
    public void sendCancelMicropayRecharge(TransactionLogData data, String userId, OnCancelMicropayRechargeResultListener listener) {
        // The amount comes from getOrgAmt2 and the purpose is DEPOSIT_CANCEL, so the transaction
        // bytes describe a cancel of the logged amount instead of a new deposit.
        PaymentInputData paymentInputData = getPaymentInputData(data.getOrgAmt2(), TransactionPurpose.DEPOSIT_CANCEL);
        byte[] tx = getBasicTxData(data.getCardId(), paymentInputData, listener);
        if (tx == null) {
            return;
        }

        CancelMicropayRechargeRequest request = new CancelMicropayRechargeRequest();
        request.setUserId(userId);
        request.setAspId(getAspId());
        // The cancel is identified by the log entry's transaction id and NR number, not by par or
        // amount fields on the request.
        request.setTransactionId(data.getTransactionId());
        request.setNrNumber(data.getNrNumber());
        request.setTxData(new String(tx));

        // This uses the Retrofit2Callback form that takes TAG, getDuplicate() and separate success
        // and failure lambdas, instead of handing the listener over as the other calls do. Errors
        // reach the listener only through the failure lambda.
        getAspInterface2().cancelMicropayRecharge(request).enqueue(new Retrofit2Callback(TAG, getDuplicate(),
                (Retrofit2Callback.Retrofit2Listener<CancelMicropayRechargeResult>) result -> listener.onSuccess(result),
                (errorCode, errorMessage) -> listener.onFailure(errorCode, errorMessage)));
    }
}
