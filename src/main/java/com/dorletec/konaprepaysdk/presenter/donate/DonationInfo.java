/*
 * Runs the donation and donation-cancel flows for a prepaid card. Each public entry point checks
 * SDK initialization and its inputs, then asks the key-replenish service whether the card needs
 * new transaction keys, replenishing them first if so. Only then does it call the matching send
 * method, which builds signed transaction data for the card and posts it to the server. A busy
 * flag inherited from KonaPrePayApiHelper is shared by both send methods, so a donation and a
 * cancel cannot be in flight at the same time, and every exit after the flag is set clears it
 * again.
 */
package com.dorletec.konaprepaysdk.presenter.donate;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestDonationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.TxDataRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.enums.DonationMeansType;
import com.dorletec.konaprepaysdk.enums.PointPolicyType;
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.DonateResult;
import com.dorletec.konaprepaysdk.model.data.DonationTransactionData;
import com.dorletec.konaprepaysdk.model.data.KonaPointModel;
import com.dorletec.konaprepaysdk.model.data.RequestDonationData;
import com.dorletec.konaprepaysdk.service.factory.TransactionKeyReplenishServiceImpl;
import com.dorletec.konaprepaysdk.service.factory.TransactionServiceImpl;
import com.konasl.konapayment.sdk.card.PaymentInputData;
import com.konasl.konapayment.sdk.card.TransactionPurpose;

import java.util.Iterator;

/**
 * The type Donation info.
 */

public class DonationInfo extends KonaPrePayApiHelper {

    /**
     * The type Inner donation info.
     */
    public static class InnerDonationInfo {
        /**
         * Holder idiom: INSTANCE is created when InnerDonationInfo is first used, and JVM class
         * initialization makes that creation thread-safe. The constructor is public, so other
         * DonationInfo objects can still be made.
         */
        private static final DonationInfo INSTANCE = new DonationInfo();

        private InnerDonationInfo() {
        }

        /**
         * Gets instance.
         *
         * @return the instance
         */
        public static DonationInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Replaces the inherited TAG with this class's simple name, "DonationInfo".
     */
    public DonationInfo() {
        super();
        TAG = DonationInfo.class.getSimpleName();
    }

    /**
     * The four release helpers do the same thing: clear the busy flag set in sendDonationRequest
     * or sendCancelRequest, so the next request is not rejected as a duplicate.
     */
    public static void releaseAfterDonate(DonationInfo donationInfo) {
        donationInfo.clearCallingApis();
    }

    public static void releaseAfterDonateFailure(DonationInfo donationInfo) {
        donationInfo.clearCallingApis();
    }

    public static void releaseAfterCancel(DonationInfo donationInfo) {
        donationInfo.clearCallingApis();
    }

    public static void releaseAfterCancelFailure(DonationInfo donationInfo) {
        donationInfo.clearCallingApis();
    }

    /**
     * Both notify helpers hand the server's failure response to the base helper's
     * onCallbackFailure, which reports it through the given listener.
     */
    public static void notifyDonateFailure(DonationInfo donationInfo, ApiGateWayResponse apiGateWayResponse, OnKonaBaseListener listener) {
        donationInfo.onCallbackFailure(apiGateWayResponse, listener);
    }

    public static void notifyCancelFailure(DonationInfo donationInfo, ApiGateWayResponse apiGateWayResponse, OnKonaBaseListener listener) {
        donationInfo.onCallbackFailure(apiGateWayResponse, listener);
    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static DonationInfo getInstance() {
        return DonationInfo.InnerDonationInfo.getInstance();
    }

    /**
     * 기부 요청
     *
     * @param campaignId 기부할 캠페인 id
     * @param reqData    기부 상세 데이터
     * @param cardData   결제에 필요한 kona card 데이터.
     * @param listener   The listener
     */
    public void requestDonation(String campaignId, RequestDonationData reqData, CardBasicModel cardData, OnDonateResultListener listener) {
        // If the SDK is not initialized, the check has already reported that to the listener, so
        // this method only returns.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (TextUtils.isEmpty(campaignId) || reqData == null || cardData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }


        // Checks, by payment means, that the card can fund the donation before any key or network
        // work starts. A means type not listed here passes with no check.
        switch (reqData.getDonationMeansType()) {
            case BALANCE: { // 카드 잔액
                // Only a strictly smaller balance fails. For example, a balance of 10000 with an
                // amount of 10000 passes, while a balance of 9999 fails with a validation error.
                if (cardData.getCardBalance() < reqData.getAmount()) {
                    onCallbackFailureErrorMandatoryValidation("카드 잔액 부족", listener);
                    return;
                }
            }
            break;

            case USER_CASH: { // Cash, basic prepay card 만 가능
                if (cardData.getPrepaidType() != PrepaidServiceType.BASIC) {
                    onCallbackFailureErrorMandatoryValidation("Basic card 아님", listener);
                    return;
                }
            }
            break;

            case CARD_POINT: { // card point
                boolean matched = false;

                // The card must hold a point entry whose policy type and policy id both equal the
                // request's. The loop stops at the first such entry.
                for (KonaPointModel item : cardData.getPointModelList()) {
                    if (item.getPolicyType().equals(reqData.getPolicyType()) && item.getPolicyId().equals(reqData.getPolicyId())) {
                        matched = true;
                        break;
                    }
                }

                if (!matched) {
                    onCallbackFailureErrorMandatoryValidation("card 정보에서, card point 를 찾지 못함", listener);
                    return;
                }
            }
            break;
        }

        // The replenish check answers through a callback. If keys must be replenished, the request
        // is sent only after that succeeds, and a replenish failure goes straight to the listener
        // with its code and message. The busy flag is not touched on either path.
        TransactionKeyReplenishServiceImpl.getInstance().checkReplenishRequired(cardData.getCardId(), isReplenishmentRequired -> {
            if (isReplenishmentRequired) {
                TransactionServiceImpl.getInstance().replenishKeys(cardData.getCardId(), new OnTaskFinishListener() {
                    @Override
                    public void onFailure(String code, String msg) {
                        /* 에러 발생 **/
                        listener.onFailure(code, msg);
                    }

                    @Override
                    public void onSuccess() {
                        /* 성공 다음 과정을 진행 **/
                        sendDonationRequest(campaignId, reqData, cardData, listener);
                    }
                });
            } else {
                /* 다음 과정을 진행 **/
                sendDonationRequest(campaignId, reqData, cardData, listener);
            }
        });
    }

    /**
     * Second stage of requestDonation, run after key replenishment. It needs a logged-in user id
     * and does not repeat the input checks made there.
     */
    public final void sendDonationRequest(String campaignId, RequestDonationData reqData, CardBasicModel cardData, OnDonateResultListener listener) {
        String userId = getUserInfo().getUserId();

        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }


        // Check-then-set: a second donation or cancel started while one is still in flight gets a
        // duplication callback. From here on, every exit clears the flag: failed tx data, server
        // success and server failure.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        } else {
            setCallingApis();
        }

        // The donation amount is turned into payment input with the ACCOUNT_TRANSFER purpose.
        // getBasicTxData reports its own failure to the listener, so a null result only needs the
        // flag cleared.
        PaymentInputData paymentInputData = getPaymentInputData(reqData.getAmount(), TransactionPurpose.ACCOUNT_TRANSFER);
        byte[] basicTxData =  getBasicTxData(cardData.getCardId(), paymentInputData, listener);

        if (basicTxData == null) { // callback 은 위의 getBasicTxData 에서 이미 처리됨.
            clearCallingApis();
            return;
        }

        String aspId = getAspId();

        RequestDonationRequest requestDonationRequest = new RequestDonationRequest();
        // new String(byte[]) decodes with the platform default charset.
        requestDonationRequest.setTxData(new String(basicTxData));
        requestDonationRequest.setAmount(reqData.getAmount());
        requestDonationRequest.setAspId(aspId);
        requestDonationRequest.setDonationMeansType(reqData.getDonationMeansType());
        requestDonationRequest.setKaId(reqData.getKaId());
        requestDonationRequest.setPar(cardData.getPar());

        // Policy fields depend on the means. USER_CASH sends the ASP id as the policy id with the
        // USER policy type. CARD_POINT copies the policy id and type the request chose. BALANCE
        // leaves both unset.
        if ( reqData.getDonationMeansType() == DonationMeansType.USER_CASH) {// card 이면 필요 없음.
            requestDonationRequest.setPolicyId(aspId);// aspId 값을 대신함.
            requestDonationRequest.setPolicyType(PointPolicyType.USER);
        } else if ( reqData.getDonationMeansType() == DonationMeansType.CARD_POINT ) {
            requestDonationRequest.setPolicyId(reqData.getPolicyId());
            requestDonationRequest.setPolicyType(reqData.getPolicyType());
        }

        requestDonationRequest.setServiceId(cardData.getServiceId());
        requestDonationRequest.setReceiptYn(reqData.getReceiptYn());


        // On both outcomes the flag is cleared before the listener runs, so the listener may start
        // a new request right away.
        getAspInterface().requestDonation(campaignId, userId, requestDonationRequest, new ApiGateWayCallback<DonateResult>() {
            @Override
            public void onSuccess(DonateResult response, final Response rawResponse) {
                releaseAfterDonate(DonationInfo.this); listener.onSuccess(response); }

            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) { releaseAfterDonateFailure(DonationInfo.this); notifyDonateFailure(DonationInfo.this, apiGateWayResponse, listener); }
        });
    }

    /**
     * 기부 취소
     *
     * @param cancelData the cancel data
     * @param listener   The listener
     */
    public void cancelDonation(DonationTransactionData cancelData, OnTaskFinishWithIntlListener listener) {
        // Same gatekeeping as requestDonation: initialization, then a non-null cancel request.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (cancelData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The card is found from the PAR recorded on the donation transaction. An empty card id is
        // reported as a missing mandatory value.
        String cardId = getCardIdFormPar(cancelData.getPar());
        if (TextUtils.isEmpty(cardId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Same replenish-then-send sequence as requestDonation. A replenish failure goes to the
        // listener and the cancel is never sent.
        TransactionKeyReplenishServiceImpl.getInstance().checkReplenishRequired(cardId, isReplenishmentRequired -> {
            if (isReplenishmentRequired) {
                TransactionServiceImpl.getInstance().replenishKeys(cardId, new OnTaskFinishListener() {
                    @Override
                    public void onFailure(String code, String msg) {
                        /* 에러 발생 **/
                        listener.onFailure(code, msg);
                    }

                    @Override
                    public void onSuccess() {
                        /* 성공 다음 과정을 진행 **/
                        sendCancelRequest(cancelData, cardId, listener);
                    }
                });
            } else {
                /* 다음 과정을 진행 **/
                sendCancelRequest(cancelData, cardId, listener);
            }
        });
    }

    /**
     * Shares the busy flag with sendDonationRequest. Transaction data is built from the cancelled
     * donation's amount.
     */
    public final void sendCancelRequest(DonationTransactionData cancelData, String cardId, OnTaskFinishWithIntlListener listener) {
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        } else {
            setCallingApis();
        }

        PaymentInputData paymentInputData = getPaymentInputData(cancelData.getAmount(), TransactionPurpose.ACCOUNT_TRANSFER);
        byte[] basicTxData = getBasicTxData(cardId, paymentInputData, listener);
        if (basicTxData == null) { // callback 은 위의 getBasicTxData 에서 이미 처리됨.
            clearCallingApis();
            return;
        }

        TxDataRequest txDataRequest = new TxDataRequest();
        txDataRequest.setTxData(new String(basicTxData));

        // Only the transaction data is sent, and the donation is identified by its NR number. The
        // nullable callback allows an empty success body, which is ignored, and the listener gets
        // a plain onSuccess().
        getAspInterface().cancelDonation(cancelData.getNrNumber(), txDataRequest, new ApiGateWayNullableCallback<Object>() {
            @Override
            public void onSuccess(Object response, final Response rawResponse) {
                releaseAfterCancel(DonationInfo.this); listener.onSuccess(); }

            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) { releaseAfterCancelFailure(DonationInfo.this); notifyCancelFailure(DonationInfo.this, apiGateWayResponse, listener); }
        });
    }
}
