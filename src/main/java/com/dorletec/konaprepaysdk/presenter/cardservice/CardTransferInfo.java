/*
 * Moves money, points or a card's whole amount from one prepay card to another through server
 * calls, and asks the server to verify a whole-amount transfer beforehand. Each entry point checks
 * its inputs and the stored user id, fills a request, and sends it either through Retrofit
 * (getAspInterface2) or through the older gateway interface (getAspInterface). Every path reports
 * its result to an OnCollectResultInfoListener. Whole-amount transfers first ask the shared
 * TransactionKeyReplenishServiceImpl whether the source card's keys must be replenished, and
 * replenish them if so. Only then do they attach transaction data built from the amount as a
 * PURCHASE and submit. One shared instance is reached through getInstance.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnKeyReplenishRequiredCheck;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.CollectBalanceToCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CollectPointToCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CollectTotalAmountToCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CollectTotalAmountToCardRequestV2;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.model.data.CollectReqData;
import com.dorletec.konaprepaysdk.model.data.CollectResultBalanceData;
import com.dorletec.konaprepaysdk.model.data.CollectResultInfoData;
import com.dorletec.konaprepaysdk.model.data.CollectResultPointInfoData;
import com.dorletec.konaprepaysdk.service.factory.TransactionKeyReplenishServiceImpl;
import com.konasl.konapayment.sdk.card.PaymentInputData;
import com.konasl.konapayment.sdk.card.TransactionPurpose;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Extends KonaPrePayApiHelper, which supplies the user info, ASP id, both server interfaces, the
 * duplicate value and the failure callbacks used below.
 */
public class CardTransferInfo extends KonaPrePayApiHelper {

    public CardTransferInfo() {
        // TAG is handed to every Retrofit2Callback created here, so failures logged there carry
        // this class's simple name.
        TAG = CardTransferInfo.class.getSimpleName();
    }

    ////////////////////////////////////////////// Simple Discharging by Balance //////////////////////////////////////////////
    /**
     * 잔액 -> 카드 이전
     */
    public void collectBalanceToCard(CollectReqData collectData, final OnCollectResultInfoListener listener) {
        // Each check returns at once on failure, so no request is built or sent. The SDK status
        // check comes first, then the request data, then the user id.
        if(!checkPrePaySDKInitializationStatus(listener)) return;
        if(collectData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The user id comes from the stored user info, not from collectData. TextUtils.isEmpty
        // rejects both null and "", and each is reported as "not exist userId".
        String userId = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation("not exist userId", listener);
            return;
        }

        // 잔액 이전 request
        CollectBalanceToCardRequest request = new CollectBalanceToCardRequest();
        request.setUserId(userId);
        request.setFromCardNo(collectData.getFromCardNumber());
        request.setToCardNo(collectData.getToCardNumber());
        // When the owner KA is null or empty, the ASP id is sent as kaId instead. For example, an
        // owner KA of "" sends getAspId(). The same fallback is repeated in the other requests
        // that carry a kaId.
        if (!TextUtils.isEmpty(collectData.getOwnerKa())) { // optional
            request.setKaId(collectData.getOwnerKa());
        } else {
            request.setKaId(getAspId());
        }

        Call<CollectResultBalanceData> call = getAspInterface2().collectBalanceToCard(request);
        // The lambda only handles success, wrapping the raw balance result in a
        // CollectResultInfoData. Failures are left to Retrofit2Callback, which receives the
        // listener as well.
        call.enqueue(new Retrofit2Callback<>(listener, TAG, getDuplicate(), (Retrofit2Callback.Retrofit2Listener<CollectResultBalanceData>) resultData -> {
            // 결과를 SDK Data 모델에 맵핑해서 리턴.
            CollectResultInfoData collectResultInfoData = new CollectResultInfoData();
            collectResultInfoData.setBalance(resultData);

            listener.onSuccess(collectResultInfoData);
        }));
    }

    ////////////////////////////////////////////// Simple Discharging by Point //////////////////////////////////////////////
    /**
     * 포인트 -> 카드 이전
     */
    public void collectPointToCard(CollectReqData collectData, final OnCollectResultInfoListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;
        if(collectData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation("not exist userId", listener);
            return;
        }

        // 포인트 이전 request
        CollectPointToCardRequest request = new CollectPointToCardRequest();
        request.setUserId(userId);
        request.setFromCardNo(collectData.getFromCardNumber());
        request.setToCardNo(collectData.getToCardNumber());
        // The policy id list is passed through unchanged. Unlike the balance request, this request
        // sets no kaId.
        request.setPolicyIdList(collectData.getPolicyIdList());

        Call<CollectResultPointInfoData> call = getAspInterface2().collectPointToCard(request);
        call.enqueue(new Retrofit2Callback<>(listener, TAG, getDuplicate(), (Retrofit2Callback.Retrofit2Listener<CollectResultPointInfoData>) resultData -> {
            // 결과를 SDK Data 모델에 맵핑해서 리턴.
            CollectResultInfoData collectResultInfoData = new CollectResultInfoData();
            // The point result goes into the point slot of the shared result type, so callers read
            // it from there rather than from the balance slot.
            collectResultInfoData.setPoint(resultData);

            listener.onSuccess(collectResultInfoData);
        }));
    }

    ////////////////////////////////////////////// Total Discharging to Card //////////////////////////////////////////////
    /**
     * 전체금액 이전 v2
     */
    public void collectTotalAmountToCardV2(CollectReqData collectData, final OnCollectResultInfoListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;
        if(collectData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation("not exist userId", listener);
            return;
        }

        // 최신화 필요 여부 확인
        TransactionKeyReplenishServiceImpl replenishService = TransactionKeyReplenishServiceImpl.getInstance();
        // The check answers asynchronously. Both branches end in submitTotalAmountToCardV2 with
        // the user id read before the check, so the transfer is only submitted after any needed
        // replenishment succeeds.
        replenishService.checkReplenishRequired(collectData.getFromCardId(), (isRequired) -> {
            if (isRequired) {
                // Do replenishing
                replenishService.replenishKeys(collectData.getFromCardId(), new OnTaskFinishListener() {
                    @Override
                    public void onSuccess() {
                        // This runs only after replenishment reports success, so the transaction
                        // data is built with the refreshed keys.
                        submitTotalAmountToCardV2(userId, collectData, listener);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        // A failed replenishment ends the transfer, and its error code and message
                        // are passed on unchanged. This callback checks the listener for null
                        // before calling it.
                        if (listener != null) {
                            listener.onFailure(errorCode, errorMessage);
                        }
                    }
                });
            } else {
                // Continue process
                submitTotalAmountToCardV2(userId, collectData, listener);
            }
        });
    }

    /**
     * Verifies a whole-amount transfer through the older gateway interface, sending the values as
     * a string map rather than a request object.
     */
    public void verifyTotalAmountToCard(CollectReqData collectData, final OnCollectResultInfoListener listener) {
        final String userId = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation("not exist userId", listener);
            return;
        }

        // The map keys are the field names the gateway call receives; kaId follows the same
        // owner-KA-or-ASP-id fallback as the requests.
        Map<String, String> collectParams = new HashMap<>();
        collectParams.put("userId", userId);
        collectParams.put("fromCardNo", collectData.getFromCardNumber());
        collectParams.put("toCardNo", collectData.getToCardNumber());
        if (!TextUtils.isEmpty(collectData.getOwnerKa())) { // optional
            collectParams.put("kaId", collectData.getOwnerKa());
        } else {
            collectParams.put("kaId", getAspId());
        }

        ApiGateWayCallback<CollectResultInfoData> callback = new ApiGateWayCallback<CollectResultInfoData>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                // Failures go through onCallbackFailure with the gateway response, the same route
                // used by submitTotalAmountToCard.
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(CollectResultInfoData collectResultInfoData, Response response) {
                listener.onSuccess(collectResultInfoData);
            }
        };

        getAspInterface().verifyTotalAmountToCard(collectParams, callback);
    }

    /**
     * The V2 verification goes through Retrofit and adds the source-active-only flag.
     */
    public void verifyTotalAmountToCardV2(CollectReqData collectData, final OnCollectResultInfoListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;
        final String userId = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation("not exist userId", listener);
            return;
        }

        // The map holds Object values so that isSrcActiveOnly can be sent as a boolean next to the
        // string fields.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("fromCardNo", collectData.getFromCardNumber());
        map.put("toCardNo", collectData.getToCardNumber());
        if (!TextUtils.isEmpty(collectData.getOwnerKa())) { // optional
            map.put("kaId", collectData.getOwnerKa());
        } else {
            map.put("kaId", getAspId());
        }
        map.put("isSrcActiveOnly", collectData.isSrcActiveOnly());

        Call<CollectResultInfoData> call = getAspInterface2().verifyCollectionValue(map);
        // The method reference passes the server's CollectResultInfoData straight to the listener,
        // without wrapping it as the balance and point calls do.
        call.enqueue(new Retrofit2Callback<>(listener, TAG, getDuplicate(), (Retrofit2Callback.Retrofit2Listener<CollectResultInfoData>) listener::onSuccess));
    }

    /**
     * Holder class: INSTANCE is created when InnerCardTransferInfo is first initialized, which
     * under Java class-loading rules happens on the first call to its getInstance.
     */
    public static class InnerCardTransferInfo {
        private static final CardTransferInfo INSTANCE = new CardTransferInfo();

        private InnerCardTransferInfo() {}

        public static CardTransferInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns the holder's single instance. The public constructor still allows separate
     * instances, each with its own TAG and inherited state.
     */
    public static CardTransferInfo getInstance() {
        return InnerCardTransferInfo.getInstance();
    }

    ////////////////////////////////////////////// Total Discharging to Card //////////////////////////////////////////////
    /**
     * 전체금액 이전
     */
    public void collectTotalAmountToCard2(boolean isTransferOptionSupported,
                                          String fromCardNumber,
                                          String toCardNumber,
                                          final String ownerKa,
                                          final double totalBalanceAsTransAmount,
                                          final String fromCardId,
                                          final OnCollectResultInfoListener listener) {
        // The option flag is checked before the user id. When it is false, the call fails at once
        // with a validation error and no key check is made.
        if (!isTransferOptionSupported) {
            onCallbackFailureErrorMandatoryValidation("do not support the transferToOption", listener);
            return;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation("not exist userId", listener);
            return;
        }

        // 전체금액 이전 request
        final CollectTotalAmountToCardRequest request = new CollectTotalAmountToCardRequest();
        // The request is built before the key check so the callbacks below can capture it. Its
        // transaction data is only added in submitTotalAmountToCard.
        request.setUserId(userId);
        request.setFromCardNo(fromCardNumber);
        request.setToCardNo(toCardNumber);
        if (!TextUtils.isEmpty(ownerKa)) { // optional
            request.setKaId(ownerKa);
        } else {
            request.setKaId(getAspId());
        }

        final TransactionKeyReplenishServiceImpl replenishService = TransactionKeyReplenishServiceImpl.getInstance();
        // Check keys
        replenishService.checkReplenishRequired(fromCardId, new OnKeyReplenishRequiredCheck() {
            @Override
            public void onReplenishRequiredCheckFinished(boolean checkResult) {
                if (checkResult) {
                    // Do replenishing
                    replenishService.replenishKeys(fromCardId, new OnTaskFinishListener() {
                        @Override
                        public void onSuccess() {
                            // Continue process
                            submitTotalAmountToCard(request, fromCardId, totalBalanceAsTransAmount, listener);
                        }

                        @Override
                        public void onFailure(String errorCode, String message) {
                            if (listener != null) {
                                listener.onFailure(errorCode, message);
                            }
                        }
                    });
                } else {
                    // Continue process
                    submitTotalAmountToCard(request, fromCardId, totalBalanceAsTransAmount, listener);
                }
            }
        });
    }

    public final void submitTotalAmountToCard(final CollectTotalAmountToCardRequest request,
                                              final String fromCardId,
                                              final double totalBalanceAsTransAmount,
                                              final OnCollectResultInfoListener listener) {
        // The whole balance is used as the transaction amount of a PURCHASE, and the transaction
        // data is generated for the source card id.
        PaymentInputData inputData = getPaymentInputData(totalBalanceAsTransAmount, TransactionPurpose.PURCHASE);
        byte[] txData = getBasicTxData(fromCardId, inputData, listener);
        // A null result marks an error. getBasicTxData already received the listener, so this
        // branch calls clearCallingApis and returns without calling the listener itself.
        if (txData == null) { // error
            clearCallingApis();
            return;
        }

        // new String(byte[]) decodes with the platform default charset before the data goes into
        // the request.
        request.setTxData(new String(txData));

        // 전체금액 이전 로직 처리
        ApiGateWayCallback<CollectResultInfoData> callback = new ApiGateWayCallback<CollectResultInfoData>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(CollectResultInfoData collectResultInfoData, Response response) {
                listener.onSuccess(collectResultInfoData);
            }
        };

        // This flow goes through the older gateway interface, while collectTotalAmountToCardV2
        // submits through Retrofit.
        getAspInterface().collectTotalAmountToCard(request, callback);
    }

    public final void submitTotalAmountToCardV2(String userId,
                                                CollectReqData collectReqData,
                                                OnCollectResultInfoListener listener) {
        // The amount comes from the request data's collect amount, unlike the older flow, which
        // takes it as a parameter.
        PaymentInputData inputData = getPaymentInputData(collectReqData.getCollectAmount(), TransactionPurpose.PURCHASE);
        byte[] txData = getBasicTxData(collectReqData.getFromCardId(), inputData, listener);
        if (txData == null) { // error
            clearCallingApis();
            return;
        }

        // The request is created only after transaction data exists, so a failure to build the
        // data sends nothing.
        CollectTotalAmountToCardRequestV2 request = new CollectTotalAmountToCardRequestV2();
        request.setUserId(userId);
        request.setFromCardNo(collectReqData.getFromCardNumber());
        request.setToCardNo(collectReqData.getToCardNumber());
        if (!TextUtils.isEmpty(collectReqData.getOwnerKa())) { // optional
            request.setKaId(collectReqData.getOwnerKa());
        } else {
            request.setKaId(getAspId());
        }
        request.setTxData(new String(txData));
        request.setPolicyIdList(collectReqData.getPolicyIdList());
        // Policy ids and the source-active-only flag are sent only by this V2 request, not by the
        // older whole-amount request.
        request.setSrcActiveOnly(collectReqData.isSrcActiveOnly());

        Call<CollectResultInfoData> call = getAspInterface2().collectTotalAmountToCard(request);
        call.enqueue(new Retrofit2Callback<>(listener, TAG, getDuplicate(), (Retrofit2Callback.Retrofit2Listener<CollectResultInfoData>) listener::onSuccess));
    }

    /**
     * Forwards a collect failure to the given instance's onCallbackFailure, so code holding only
     * an instance can report a gateway response through it.
     */
    public static void notifyCollectFailure(CardTransferInfo thiz, ApiGateWayResponse response, OnKonaBaseListener listener) {
        thiz.onCallbackFailure(response, listener);
    }

    /**
     * Same forwarding as notifyCollectFailure, for verification failures.
     */
    public static void notifyVerifyFailure(CardTransferInfo cardTransferInfo, ApiGateWayResponse response, OnKonaBaseListener listener) {
        cardTransferInfo.onCallbackFailure(response, listener);
    }
}
