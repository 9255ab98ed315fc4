/*
 * Runs the second donation API through Retrofit2 calls on the second ASP interface. It has three
 * operations: listing the cards a user may donate with for a campaign, simulating a donation, and
 * making one. donateV2 is the checked entry point for donating: it validates inputs, replenishes
 * the card's transaction keys if needed, then calls requestDonationV2, which builds transaction
 * data and submits it. The card-list and simulation calls check only initialization and their
 * inputs and do not use the busy flag. Responses are delivered to the caller's listener through
 * Retrofit2Callback.
 */
package com.dorletec.konaprepaysdk.presenter.donate;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.CheckDonationV2Request;
import com.dorletec.konaprepaysdk.communicator.asp.request.DonationV2Request;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetDonationCardListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.DonationCardInfoListResponse;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.model.data.CheckDonationV2ReqData;
import com.dorletec.konaprepaysdk.model.data.CheckDonationV2ResData;
import com.dorletec.konaprepaysdk.model.data.DonationV2ReqData;
import com.dorletec.konaprepaysdk.presenter.donate.data.CardTxData;
import com.dorletec.konaprepaysdk.service.factory.TransactionKeyReplenishServiceImpl;
import com.dorletec.konaprepaysdk.service.factory.TransactionServiceImpl;
import com.konasl.konapayment.sdk.card.PaymentInputData;
import com.konasl.konapayment.sdk.card.TransactionPurpose;

/**
 * The type Donation info.
 */

public class DonationV2Info extends KonaPrePayApiHelper {

    /**
     * The type Inner donation info.
     */
    public static class InnerDonationV2Info {
        /**
         * Holder idiom: INSTANCE is created when InnerDonationV2Info is first used, and class
         * initialization makes that thread-safe. The constructor is public, so other instances can
         * still be made.
         */
        private static final DonationV2Info INSTANCE = new DonationV2Info();

        private InnerDonationV2Info() {
        }

        /**
         * Gets instance.
         *
         * @return the instance
         */
        public static DonationV2Info getInstance() {
            return InnerDonationV2Info.INSTANCE;
        }
    }

    /**
     * Replaces the inherited TAG with "DonationV2Info"; the same TAG is passed to each
     * Retrofit2Callback here.
     */
    public DonationV2Info() {
        super();
        TAG = DonationV2Info.class.getSimpleName();
    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static DonationV2Info getInstance() {
        return InnerDonationV2Info.getInstance();
    }

    /**
     * 기부 요청
     *
     * @param campaignId 기부할 캠페인 id
     * @param reqData    기부 상세 데이터
     * @param cardData   결제에 필요한 kona card 데이터.
     * @param listener   The listener
     */
    public void requestDonationV2(String campaignId, DonationV2ReqData reqData, CardTxData cardData, OnTaskFinishWithIntlListener listener) {
        // Callers must pass non-null reqData and cardData, because this method neither checks them
        // nor checks SDK initialization. donateV2 does both before calling it.
        String userId = getUserInfo().getUserId();

        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The flag is cleared here only when tx data cannot be built. After the call is enqueued,
        // the value of getDuplicate() is passed to Retrofit2Callback along with the listener.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        } else {
            setCallingApis();
        }

        // The transaction is built for the request's total amount, with the ACCOUNT_TRANSFER
        // purpose.
        PaymentInputData paymentInputData = getPaymentInputData(reqData.getTotalAmount(), TransactionPurpose.ACCOUNT_TRANSFER);
        byte[] basicTxData =  getBasicTxData(cardData.getCardId(), paymentInputData, listener);

        if (basicTxData == null) { // callback 은 위의 getBasicTxData 에서 이미 처리됨.
            clearCallingApis();
            return;
        }

        String aspId = getAspId();

        DonationV2Request requestDonationRequest = new DonationV2Request();
        requestDonationRequest.setUserId(userId);
        requestDonationRequest.setAspId(aspId);
        requestDonationRequest.setPar(cardData.getPar());
        requestDonationRequest.setServiceId(cardData.getServiceId());
        requestDonationRequest.setTxData(new String(basicTxData));

        requestDonationRequest.set(reqData);

        // On success the response body is dropped and the listener gets a no-argument onSuccess().
        getAspInterface2().submitDonationV2(campaignId, userId, requestDonationRequest).enqueue(new Retrofit2Callback<>(listener, TAG, getDuplicate(), o -> listener.onSuccess()));
    }

    /**
     * 캠페인 기부에 사용 가능한 카드 정보 리스트를 가져 온다.
     *
     * @param campaignId 기부할 캠페인 id
     * @param listener The listener
     */
    public void getDonationV2CardList(String campaignId, OnDonationCardInfoListener listener) {
        // No busy flag is used here, so overlapping card-list requests are not rejected as
        // duplicates.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (TextUtils.isEmpty(campaignId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();

        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GetDonationCardListRequest req = new GetDonationCardListRequest();
        req.setUserId(userId);
        req.setCampaignId(campaignId);

        // On success only the card-info list inside the response reaches the listener.
        getAspInterface2()
                .fetchDonationCards(req)
                .enqueue(new Retrofit2Callback<>(listener, TAG, (Retrofit2Callback.Retrofit2Listener<DonationCardInfoListResponse>) donationCardInfoListResponse -> listener.onSuccess(donationCardInfoListResponse.getCardInfos())));
    }

    /**
     * 기부 시뮬레이션을 실행한다.
     *
     * @param checkData 기부 시뮬레이션을 위한 데이터
     * @param listener The listener
     */
    public void simulationDonationV2(CheckDonationV2ReqData checkData, OnCheckDonationResultListener listener) {
        // Same checks as the card list, with checkData required instead of a campaign id.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (checkData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();

        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        CheckDonationV2Request req = new CheckDonationV2Request();
        req.setUserId(userId);
        req.setAspId(getAspId());
        req.set(checkData);

        // The simulation result object is passed to the listener unchanged.
        getAspInterface2()
                .simulateDonationV2(req)
                .enqueue(new Retrofit2Callback<>(listener, TAG, (Retrofit2Callback.Retrofit2Listener<CheckDonationV2ResData>) checkDonationV2ResData -> listener.onSuccess(checkDonationV2ResData)));
    }

    /**
     * 기부 요청
     *
     * @param campaignId 기부할 캠페인 id
     * @param reqData    기부 상세 데이터
     * @param cardData   결제에 필요한 kona card 데이터.
     * @param listener   The listener
     */
    public void donateV2(String campaignId, DonationV2ReqData reqData, CardTxData cardData, OnTaskFinishWithIntlListener listener) {
        // Initialization and all three arguments are checked here, before key replenishment and
        // before requestDonationV2, which relies on these checks.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (TextUtils.isEmpty(campaignId) || reqData == null || cardData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // A replenish failure goes straight to the listener and no donation is submitted;
        // otherwise requestDonationV2 runs, directly or after replenishment succeeds.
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
                        requestDonationV2(campaignId, reqData, cardData, listener);
                    }
                });
            } else {
                /* 다음 과정을 진행 **/
                requestDonationV2(campaignId, reqData, cardData, listener);
            }
        });

    }
}
