/*
 * Implements ChallengeProvider as a pure pass-through. Each method hands its arguments and
 * listener, unchanged, to the object returned by EmKonaInfo.getInstance() or
 * EcoMileageWalkONInfo.getInstance(). Results reach the caller only through the listener, whose
 * onSuccess payload type differs per call. The class holds no fields and checks nothing, so
 * validation, call order and threading are whatever those two delegates enforce.
 */
package com.dorletec.konaprepaysdk.presenter.challenge;

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.EmPageReqData;
import com.dorletec.konaprepaysdk.model.data.ChallengeCardReqData;
import com.dorletec.konaprepaysdk.model.data.ChallengePayReqData;
import com.dorletec.konaprepaysdk.model.data.EMAutoConversionDonationReqData;
import com.dorletec.konaprepaysdk.model.data.EMAutoConversionDonationUpdateReqData;
import com.dorletec.konaprepaysdk.model.data.EmAgreePolicyReqData;
import com.dorletec.konaprepaysdk.model.data.EmChallengeListReqData;
import com.dorletec.konaprepaysdk.model.data.EmChallengeStatisticsReqData;
import com.dorletec.konaprepaysdk.model.data.EmDailyStatisticsReqData;
import com.dorletec.konaprepaysdk.model.data.EmHistoryReqData;
import com.dorletec.konaprepaysdk.model.data.EmJoinChallengeReqData;
import com.dorletec.konaprepaysdk.model.data.EmNoticeListReqData;
import com.dorletec.konaprepaysdk.model.data.EmPolicyListReqData;
import com.dorletec.konaprepaysdk.model.data.EmProgressChallengeListV2ReqData;
import com.dorletec.konaprepaysdk.model.data.EmTransferPointReqData;
import com.dorletec.konaprepaysdk.model.data.EmUpdateCountReqData;
import com.dorletec.konaprepaysdk.model.data.EmUpdateDailyCountReqData;
import com.dorletec.konaprepaysdk.model.data.EmYearlyStatisticsReqData;
import com.dorletec.konaprepaysdk.presenter.ChallengeProvider;

public class ChallengeProviderImpl implements ChallengeProvider {
    /**
     * The member number string is forwarded as given; a null or empty value is not rejected at
     * this layer.
     */
    @Override
    public void getEMParticipationStatusForIntro(String affiliateMemberNumber, OnEMParticipationStatusForIntroListener listener) {
        EmKonaInfo.getInstance().getParticipationStatusForIntro(affiliateMemberNumber, listener);
    }

    /**
     * Takes no request object, so the delegate alone decides whose join information is fetched.
     */
    @Override
    public void getEmJoinInfo(OnEmUserJoinInfoListener listener) {
        EmKonaInfo.getInstance().getUserJoinInfo(listener);
    }

    /**
     * Shares its parameter and listener types with reserveEmChallengeParticipating but calls
     * joinChallenge, not joinChallenge2, so the two entry points must not be swapped.
     */
    @Override
    public void joinEmChallenge(EmJoinChallengeReqData data, OnEmJoinResultListener listener) {
        EmKonaInfo.getInstance().joinChallenge(data, listener);
    }

    @Override
    public void getEmDailyStatistics(EmDailyStatisticsReqData data, OnEmDailyStatisticsListener listener) {
        EmKonaInfo.getInstance().getDailyStatistics(data, listener);
    }

    @Override
    public void getEmYearlyStatistics(EmYearlyStatisticsReqData data, OnEmYearlyStatisticsListener listener) {
        EmKonaInfo.getInstance().getYearlyStatistics(data, listener);
    }

    @Override
    public void getEmRestrictionUserInfo(String challengeId, OnEmRestrictionUserInfoListener listener) {
        EmKonaInfo.getInstance().getRestrictionUserInfo(challengeId, listener);
    }

    /**
     * Both count updates report through OnEmUpdateCountListener, so updateCount also yields
     * EmDailyCountResponseData on success.
     */
    @Override
    public void updateEmDailyCount(EmUpdateDailyCountReqData data, OnEmUpdateCountListener listener) {
        EmKonaInfo.getInstance().updateDailyCount(data, listener);
    }

    @Override
    public void updateEmCount(EmUpdateCountReqData data, OnEmUpdateCountListener listener) {
        EmKonaInfo.getInstance().updateCount(data, listener);
    }

    /**
     * On success the listener receives the policies as a List of EmUserTcData.
     */
    @Override
    public void getEmPolicy(EmPolicyListReqData reqData, OnEmPolicyListListener listener) {
        EmKonaInfo.getInstance().getPolicyList(reqData, listener);
    }

    /**
     * Uses the generic OnTaskFinishListener, so no typed result is passed back from this call.
     */
    @Override
    public void agreeEmPolicy(EmAgreePolicyReqData data, OnTaskFinishListener listener) {
        EmKonaInfo.getInstance().agreePolicy(data, listener);
    }

    /**
     * The public name carries the V2 suffix while the delegate method getProgressChallengeList
     * does not; results arrive as EmProgressChallengeSimpleData items.
     */
    @Override
    public void getEmProgressChallengeListV2(EmProgressChallengeListV2ReqData reqData, OnEmProgressChallengeListV2Listener listener) {
        EmKonaInfo.getInstance().getProgressChallengeList(reqData, listener);
    }

    @Override
    public void getEmChallengeDetail(String challengeId, OnEmChallengeDetailListener listener) {
        EmKonaInfo.getInstance().getChallengeDetail(challengeId, listener);
    }

    /**
     * The transfer result is delivered as EmPaymentData through OnEmTransferPointListener.
     */
    @Override
    public void transferEmToPoint(EmTransferPointReqData reqData, OnEmTransferPointListener listener) {
        EmKonaInfo.getInstance().transferPoint(reqData, listener);
    }

    @Override
    public void getEmTotalAmount(OnEmMileageTotalAmountListener listener) {
        EmKonaInfo.getInstance().getTotalAmount(listener);
    }

    /**
     * From here through getPayableCardListFromChallenge, calls go to EcoMileageWalkONInfo instead
     * of EmKonaInfo; getUserChallengeSpecific maps to getUserChallengeInfo.
     */
    @Override
    public void getUserChallengeSpecific(String challengeId, OnUserChallengeInfoListener listener) {
        EcoMileageWalkONInfo.getInstance().getUserChallengeInfo(challengeId, listener);
    }

    /**
     * Participating and ended lists share OnChallengeListListener and the same customer id
     * argument, differing only in the delegate method called.
     */
    @Override
    public void getParticipatingChallengeList(String threePartyCustomerId, OnChallengeListListener listener) {
        EcoMileageWalkONInfo.getInstance().getParticipatingChallenges(threePartyCustomerId, listener);
    }

    @Override
    public void getEndedChallengeList(String threePartyCustomerId, OnChallengeListListener listener) {
        EcoMileageWalkONInfo.getInstance().getEndedChallenges(threePartyCustomerId, listener);
    }

    @Override
    public void checkChallengeAffiliateMember(String memberNum, OnChallengeUserInfoListener listener) {
        EcoMileageWalkONInfo.getInstance().checkAffiliateMember(memberNum, listener);
    }

    /**
     * The only method here whose listener is OnTaskFinishWithIntlListener.
     */
    @Override
    public void requestPaymentForChallenge(ChallengePayReqData challengePayReqData, OnTaskFinishWithIntlListener listener) {
        EcoMileageWalkONInfo.getInstance().requestPayment(challengePayReqData, listener);
    }

    @Override
    public void getPayableCardListFromChallenge(ChallengeCardReqData challengeCardReqData, OnChallengeCardListListener listener) {
        EcoMileageWalkONInfo.getInstance().getPayableCardList(challengeCardReqData, listener);
    }

    /**
     * Routes back to EmKonaInfo and calls joinChallenge2 with the same data type used by
     * joinEmChallenge.
     */
    @Override
    public void reserveEmChallengeParticipating(EmJoinChallengeReqData data, OnEmJoinResultListener listener) {
        EmKonaInfo.getInstance().joinChallenge2(data, listener);
    }

    @Override
    public void getEmChallengeManagementInfo(String challengeId, OnEmChallengeManagementListener listener) {
        EmKonaInfo.getInstance().getChallengeManagement(challengeId, listener);
    }

    @Override
    public void getEmChallengeInfo(String challengeId, OnEmChallengeInfoListener listener) {
        EmKonaInfo.getInstance().getChallengeInfo(challengeId, listener);
    }

    /**
     * Forwards a challengeId, not a separate notice id, to getNoticeDetail.
     */
    @Override
    public void getEmNoticeDetail(String challengeId, OnEmNoticeDetailListener listener) {
        EmKonaInfo.getInstance().getNoticeDetail(challengeId, listener);
    }

    /**
     * Setting and updating auto conversion donation take different request types but both finish
     * through OnTaskFinishListener.
     */
    @Override
    public void setEMAutoConversionDonation(EMAutoConversionDonationReqData data, OnTaskFinishListener listener) {
        EmKonaInfo.getInstance().autoConversionDonation(data, listener);
    }

    @Override
    public void updateEMAutoConversionDonation(EMAutoConversionDonationUpdateReqData data, OnTaskFinishListener listener) {
        EmKonaInfo.getInstance().updateAutoConversionDonation(data, listener);
    }

    /**
     * The paged lookups, this one plus getEmChallengeList and getEmHistory, forward an extra
     * EmPageReqData alongside the filter data.
     */
    @Override
    public void getEmNoticeList(EmNoticeListReqData reqData, EmPageReqData pageReqData, OnEmNoticeListListener listener) {
        EmKonaInfo.getInstance().getNoticeList(reqData, pageReqData, listener);
    }

    @Override
    public void getEmChallengeList(EmChallengeListReqData reqData, EmPageReqData pageReqData, OnEmChallengeListListener listener) {
        EmKonaInfo.getInstance().getChallengeList(reqData, pageReqData, listener);
    }

    @Override
    public void getEmChallengeStatistics(EmChallengeStatisticsReqData data, OnEmChallengeStatisticsListener listener) {
        EmKonaInfo.getInstance().getChallengeStatistics(data, listener);
    }


    @Override
    public void getEmHistory(EmHistoryReqData reqData, EmPageReqData pageReqData, OnEmHistoryListener listener) {
        EmKonaInfo.getInstance().getHistory(reqData, pageReqData, listener);
    }
}
