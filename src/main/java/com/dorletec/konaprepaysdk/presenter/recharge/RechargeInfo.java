/*
 * Provides the prepaid SDK's recharge operations: virtual account lookup, recharge fee inquiry,
 * recharge and holding limit queries, recharges with a Kibnet request, and balance moves between
 * cards. Each public entry point first checks SDK initialization and its mandatory inputs, then
 * either sends a request directly or routes through a transaction key check. Recharges and balance
 * moves build signed transaction data from the source card before the server call. The inherited
 * calling-APIs flag blocks a second recharge key check or balance transfer while one is in
 * progress, so every early exit after the flag is set must clear it.
 */
package com.dorletec.konaprepaysdk.presenter.recharge;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnKeyReplenishRequiredCheck;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.RechargeFeeInquiryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RechargeWithKibnetRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestBalanceCirculationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.RechargeFeeBenefitType;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfo;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo;
import com.dorletec.konaprepaysdk.model.data.RechargeFeeReqData;
import com.dorletec.konaprepaysdk.model.data.RechargeLimitUserInfoReqData;
import com.dorletec.konaprepaysdk.model.data.RechargeWithKibnetReqData;
import com.dorletec.konaprepaysdk.model.data.VirtualAccountInfoReqData;
import com.dorletec.konaprepaysdk.presenter.cardservice.CardPrepaidInfo;
import com.dorletec.konaprepaysdk.presenter.recharge.data.MoveBalanceData;
import com.dorletec.konaprepaysdk.service.factory.TransactionKeyReplenishServiceImpl;
import com.dorletec.konaprepaysdk.service.factory.TransactionServiceImpl;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.konasl.konapayment.sdk.card.PaymentInputData;
import com.konasl.konapayment.sdk.card.TransactionPurpose;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends the shared API helper, which provides the user info, the ASP id, the two API interfaces,
 * the callback helpers, the transaction data builders and the calling-APIs flag used here.
 */
public class RechargeInfo extends KonaPrePayApiHelper {

    /**
     * TAG is an inherited field, so each instance sets it to the simple class name for logging and
     * for the Retrofit callbacks.
     */
    public RechargeInfo() {
        TAG = RechargeInfo.class.getSimpleName();
    }

    // Lazily initialized singleton holder
    public static class InnerRechargeInfo {
        /**
         * Built when InnerRechargeInfo is first initialized, which happens on the first
         * getInstance call. The JVM initializes the class only once, even with several threads.
         */
        private static final RechargeInfo INSTANCE = new RechargeInfo();

        private InnerRechargeInfo() {
        }

        public static RechargeInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns the shared instance. The constructor is public, so any instance created with new is
     * a separate object.
     */
    public static RechargeInfo getInstance() {
        return InnerRechargeInfo.getInstance();
    }

    /**
     * A null request or an empty PAR fails validation before any network call. On success only the
     * response's data part reaches the listener.
     */
    public void getVirtualAccountInfo(VirtualAccountInfoReqData requestData, final OnVirtualAccountInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        if (requestData == null || TextUtils.isEmpty(requestData.getPar())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface2().fetchVirtualAccountInfo(requestData).enqueue(new Retrofit2Callback<>(listener, TAG, response -> {
            listener.onSuccess(response.getData());
        }));
    }

    /**
     * Zero is an accepted recharge amount; only negative amounts and a missing payment method are
     * rejected.
     */
    public void getRechargeFee(RechargeFeeReqData requestFeeData, final OnRechargeFeeListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        if (requestFeeData == null || requestFeeData.getPaymentMethod() == null
                || requestFeeData.getRechargeAmount() < 0) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The user id comes from the stored user info. The request cannot be built without it, so
        // an empty id is reported as a validation failure.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        RechargeFeeInquiryRequest requestFee = new RechargeFeeInquiryRequest();

        requestFee.setUserId(userId);
        requestFee.setServiceId(requestFeeData.getServiceId());
        // PAR is optional here and is set only when it is non-empty.
        if (!TextUtils.isEmpty(requestFeeData.getPar())) {
            requestFee.setPar(requestFeeData.getPar());
        }
        requestFee.setRechargeAmount(String.valueOf(requestFeeData.getRechargeAmount()));
        requestFee.setPaymentMethod(requestFeeData.getPaymentMethod().getCode());

        getAspInterface2().inquireRechargeFee(requestFee).enqueue(new Retrofit2Callback<>(listener, TAG,
                response -> {
                    // The payment method from the request is put back onto the response, so the
                    // listener gets it along with the fee.
                    response.setPaymentMethod(requestFeeData.getPaymentMethod());
                    listener.onSuccess(response);
                }));
    }

    /**
     * The source is always the card returned by CardPrepaidInfo's getBasicCardInfo. It fails
     * validation if that card info is not present yet.
     */
    public void moveBalanceFromBasicToOption(final double balance, final CardBasicModel toModel, final OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        if (toModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        CardBasicInfo fromCardInfo = CardPrepaidInfo.getInstance().getBasicCardInfo();

        if (fromCardInfo == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        MoveBalanceData moveBalanceData = new MoveBalanceData();

        moveBalanceData.balance = balance;
        moveBalanceData.fromCardId = fromCardInfo.getCardId();
        moveBalanceData.fromPar = fromCardInfo.getPar();
        moveBalanceData.toPar = toModel.getPar();

        // The source card is checked for transaction keys, which are replenished if needed, before
        // transferBalance sends the move.
        replenishKeysThenTransfer(moveBalanceData, listener);
    }

    /**
     * Both cards come from the caller. Only the models themselves are null-checked; their ids and
     * PARs are passed on as they are.
     */
    public void moveBalanceToCard(final CardBasicModel fromModel, final double balance, final CardBasicModel toModel, final OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        if (fromModel == null || toModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        MoveBalanceData moveBalanceData = new MoveBalanceData();

        moveBalanceData.balance = balance;
        moveBalanceData.fromCardId = fromModel.getCardId();
        moveBalanceData.fromPar = fromModel.getPar();
        moveBalanceData.toPar = toModel.getPar();

        replenishKeysThenTransfer(moveBalanceData, listener);
    }

    /**
     * Mirror of moveBalanceFromBasicToOption. Here the caller's card is the source and the basic
     * card from CardPrepaidInfo is the target.
     */
    public void moveBalanceFromOptionToBasic(final CardBasicModel fromModel, final double balance, final OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        if (fromModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        CardBasicInfo toCardInfo = CardPrepaidInfo.getInstance().getBasicCardInfo();

        if (toCardInfo == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        MoveBalanceData moveBalanceData = new MoveBalanceData();

        moveBalanceData.balance = balance;
        moveBalanceData.fromCardId = fromModel.getCardId();
        moveBalanceData.fromPar = fromModel.getPar();
        moveBalanceData.toPar = toCardInfo.getPar();

        replenishKeysThenTransfer(moveBalanceData, listener);
    }

    /**
     * Checks the card's transaction keys and replenishes them if needed, then builds and sends the
     * recharge through sendKibnetRecharge.
     */
    public void rechargeWithKibnet(RechargeWithKibnetReqData reqData, final OnRechargeKibnetListener listener) {
        KonaLog.i(TAG, "rechargeWithKibnet...");
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        if (reqData == null || reqData.getAmount() < 0) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The flag covers only the key check and replenish phase. Every branch below clears it
        // before sendKibnetRecharge runs.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        } else {
            setCallingApis();
        }

        TransactionKeyReplenishServiceImpl impl = TransactionKeyReplenishServiceImpl.getInstance();
        // Both the check and the replenish use TransactionKeyReplenishServiceImpl. The balance
        // moves replenish through TransactionServiceImpl instead.
        impl.checkReplenishRequired(reqData.getCardId(), required -> {
            if (required) {
                impl.replenishKeys(reqData.getCardId(), new OnTaskFinishListener() {
                    @Override
                    public void onSuccess() {
                        // Clears the flag before sending, so a new call can start while this
                        // recharge's request is still running.
                        clearCallingOnKeyCheckSuccess(RechargeInfo.this);
                        sendKibnetRecharge(reqData, listener);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        clearCallingOnKeyCheckFailure(RechargeInfo.this);
                        listener.onFailure(code, message);
                    }
                });
            } else {
                clearCallingApis();
                sendKibnetRecharge(reqData, listener);
            }
        });
    }

    /**
     * Builds the request as a map: aspId and userId are always present, and kaId is added only
     * when it is non-empty.
     */
    public void getRechargeLimitUserInfo(String kaId, final OnChargeLimitUserListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        Map<String, Object> requestMap = new HashMap<>();

        requestMap.put("aspId", getAspId());
        requestMap.put("userId", userId);
        if (!TextUtils.isEmpty(kaId)) {
            requestMap.put("kaId", kaId);
        }

        getAspInterface2().fetchChargeLimitAccumulation(requestMap).enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    /**
     * Needs both PAR and ASP id; the request object is sent as the caller gave it.
     */
    public void getCnvgRechargeLimitUserInfo(RechargeLimitUserInfoReqData requestData, final OnChargeLimitUserListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        if (requestData == null || TextUtils.isEmpty(requestData.getPar()) || TextUtils.isEmpty(requestData.getAspId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface2().fetchRechargeLimitUserInfo(requestData).enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    /**
     * kaId is not validated and is passed through even when null or empty.
     */
    public void getKaHoldingLimitInfo(final String kaId, final OnKaHoldingLimitInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        getAspInterface2().fetchKaHoldingLimit(getAspId(), kaId).enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    public void getUserHoldingLimitInfo(final OnUserHoldingLimitInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        getAspInterface2().fetchUserHoldingLimit(getAspId()).enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    /**
     * Static wrapper so the anonymous callbacks in transferBalance can delete the card's keys
     * through an explicit instance.
     */
    public static void deleteTransactionKeys(RechargeInfo rechargeInfo, String cardId) {
        rechargeInfo.deleteAllTransactionKeys(cardId);
    }

    /**
     * Sends the recharge without any flag handling and without checking that the SDK is
     * initialized, so callers must have done those checks first.
     */
    public final void sendKibnetRecharge(RechargeWithKibnetReqData reqData, final OnRechargeKibnetListener listener) {
        PaymentInputData inputData = getPaymentInputData(reqData.getAmount(), TransactionPurpose.DEPOSIT);
        // Builds transaction data for the given card with a DEPOSIT purpose. A null result ends
        // the call here and no request is sent.
        byte[] txData = getBasicTxData(reqData.getCardId(), inputData, listener);

        if (txData == null) return;

        RechargeWithKibnetRequest request = new RechargeWithKibnetRequest();

        // The bytes are turned into a String with the platform default charset, which is UTF-8 on
        // Android.
        request.setTxData(new String(txData));
        request.setUserId(getUserInfo().getUserId());

        request.setPar(reqData.getPar());
        request.setAmount(String.valueOf(reqData.getAmount()));

        // Any fee info marks the benefit as valid. Type and points are added only for a known
        // benefit type; with UNKNOWN, benefitValid is true but neither is set.
        RechargeFeeInfo feeInfo = reqData.getFeeInfo();
        if (feeInfo != null) {
            request.setBenefitValid(true);
            if (feeInfo.getBenefitType() != RechargeFeeBenefitType.UNKNOWN) {
                request.setBenefitType(feeInfo.getBenefitType().getType());
                request.setPoint(feeInfo.getPoint());
            }
        }

        getAspInterface2().rechargeWithKibnet(request)
                .enqueue(new Retrofit2Callback<>(TAG, null, result -> {
                    listener.onSuccess(result);
                },
                (errorCode, errorMessage) -> {
                    // On this exact error code, all transaction keys of the source card are
                    // deleted before the failure reaches the listener.
                    if ("24_4000_100".equals(errorCode)) {
                        deleteAllTransactionKeys(reqData.getCardId());
                    }

                    listener.onFailure(errorCode, errorMessage);
                }));
    }

    /**
     * Does not touch the calling-APIs flag itself. transferBalance takes the flag only after the
     * key check, so two moves can run their key checks at the same time.
     */
    public final void replenishKeysThenTransfer(MoveBalanceData moveBalanceData, OnTaskFinishWithIntlListener listener) {
        TransactionKeyReplenishServiceImpl.getInstance().checkReplenishRequired(moveBalanceData.fromCardId, new OnKeyReplenishRequiredCheck() {
            @Override
            public void onReplenishRequiredCheckFinished(boolean required) {
                if (required) {
                    // If replenishing fails, the listener gets that failure and no transfer is
                    // attempted.
                    TransactionServiceImpl.getInstance().replenishKeys(moveBalanceData.fromCardId, new OnTaskFinishListener() {
                        @Override
                        public void onSuccess() {
                            transferBalance(moveBalanceData, listener);
                        }

                        @Override
                        public void onFailure(String code, String message) {
                            listener.onFailure(code, message);
                        }
                    });
                } else {
                    transferBalance(moveBalanceData, listener);
                }
            }
        });
    }

    /**
     * Sets the flag, then clears it on every exit path: empty user id, missing transaction data,
     * server success, or server failure.
     */
    public final void transferBalance(MoveBalanceData moveBalanceData, OnTaskFinishWithIntlListener listener) {
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        } else {
            setCallingApis();
        }

        String userId = getUserInfo().getUserId();

        // The flag has already been set, so it must be cleared here. Otherwise later calls would
        // be rejected as duplicates.
        if (TextUtils.isEmpty(userId)) {
            clearCallingApis();
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Builds transaction data with the ACCOUNT_TRANSFER purpose, signed from the source card's
        // keys.
        PaymentInputData inputData = getPaymentInputData(moveBalanceData.balance, TransactionPurpose.ACCOUNT_TRANSFER);
        byte[] txData = getBasicTxData(moveBalanceData.fromCardId, inputData, listener);

        // Same reason as above: clear the flag so this failed attempt does not block later ones.
        if (txData == null) {
            clearCallingApis();
            return;
        }

        RequestBalanceCirculationRequest request = new RequestBalanceCirculationRequest();
        request.setTxData(new String(txData));
        request.setUserId(userId);
        request.setAspId(getAspId());

        // The cast drops the fraction, so a balance of 1234.9 is sent as 1234, while the
        // transaction data above was built from the full double.
        request.setTrAmount((long) moveBalanceData.balance);
        request.setSubject(moveBalanceData.fromPar, moveBalanceData.toPar);

        // Goes through the older callback-style interface, not the Retrofit one that the other
        // requests use.
        getAspInterface().requestBalanceCirculation(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(ApiGateWayResponse object, Response response) {
                clearCallingOnSuccess(RechargeInfo.this);
                listener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse errorObj, ApiError errorInfo) {
                // The flag is cleared before the error is turned into a code and message, so the
                // listener may start a new transfer at once.
                clearCallingOnFailure(RechargeInfo.this);
                forwardFailure(RechargeInfo.this, errorObj, new OnKonaBaseListener() {
                    @Override
                    public void onFailure(String code, String message) {
                        // On this error code, all transaction keys of the source card are deleted
                        // before the listener is told.
                        if ("50_3000_100".equals(code)) {
                            deleteTransactionKeys(RechargeInfo.this, moveBalanceData.fromCardId);
                        }

                        listener.onFailure(code, message);
                    }
                });
            }
        });
    }

    /**
     * Static wrapper over the inherited onCallbackFailure, which turns the gateway error object
     * into a code and message for the given listener.
     */
    public static void forwardFailure(RechargeInfo rechargeInfo, ApiGateWayResponse errorObj, OnKonaBaseListener listener) {
        rechargeInfo.onCallbackFailure(errorObj, listener);
    }

    /**
     * This and the three methods below all just clear the calling-APIs flag. Their names mark
     * which callback they are called from.
     */
    public static void clearCallingOnKeyCheckFailure(RechargeInfo rechargeInfo) {
        rechargeInfo.clearCallingApis();
    }

    public static void clearCallingOnKeyCheckSuccess(RechargeInfo rechargeInfo) {
        rechargeInfo.clearCallingApis();
    }

    public static void clearCallingOnFailure(RechargeInfo rechargeInfo) {
        rechargeInfo.clearCallingApis();
    }

    public static void clearCallingOnSuccess(RechargeInfo rechargeInfo) {
        rechargeInfo.clearCallingApis();
    }
}
