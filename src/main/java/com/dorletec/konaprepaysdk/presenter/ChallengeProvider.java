/*
 * Declares the challenge contract: Em challenge joining and reservation, policy agreement, daily,
 * yearly and challenge statistics, count updates, notices, history, point transfer and auto
 * conversion donation settings, plus affiliate member checks, challenge lists and challenge
 * payment. Every method returns void and takes a listener as its last argument, so results reach
 * the caller only through that listener. The three paged queries take an EmPageReqData alongside
 * their own request data, not inside it.
 */
package com.dorletec.konaprepaysdk.presenter;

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
import com.dorletec.konaprepaysdk.presenter.challenge.OnChallengeCardListListener;
import com.dorletec.konaprepaysdk.presenter.challenge.OnChallengeListListener;
import com.dorletec.konaprepaysdk.presenter.challenge.OnChallengeUserInfoListener;
import com.dorletec.konaprepaysdk.presenter.challenge.OnEMParticipationStatusForIntroListener;
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmChallengeDetailListener;
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmChallengeInfoListener;
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmChallengeListListener;
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmChallengeManagementListener;
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmChallengeStatisticsListener;
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmDailyStatisticsListener;
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmHistoryListener;
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmJoinResultListener;
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmMileageTotalAmountListener;
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmNoticeDetailListener;
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmNoticeListListener;
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmPolicyListListener;
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmProgressChallengeListV2Listener;
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmRestrictionUserInfoListener;
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmTransferPointListener;
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmUpdateCountListener;
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmUserJoinInfoListener;
import com.dorletec.konaprepaysdk.presenter.challenge.OnEmYearlyStatisticsListener;
import com.dorletec.konaprepaysdk.presenter.challenge.OnUserChallengeInfoListener;

/**
 * Implementations must supply every method, since none has a default body. Input comes either as a
 * single id String or as a dedicated request-data object.
 */
public interface ChallengeProvider {

    void getEMParticipationStatusForIntro(String affiliateMemberNumber, OnEMParticipationStatusForIntroListener listener);

    void getEmJoinInfo(OnEmUserJoinInfoListener listener);

    /**
     * joinEmChallenge and reserveEmChallengeParticipating take the same EmJoinChallengeReqData and
     * reply through the same OnEmJoinResultListener, so one request object type and one handler
     * type serve both.
     */
    void joinEmChallenge(EmJoinChallengeReqData data, OnEmJoinResultListener listener);

    void getEmDailyStatistics(EmDailyStatisticsReqData data, OnEmDailyStatisticsListener listener);

    void getEmYearlyStatistics(EmYearlyStatisticsReqData data, OnEmYearlyStatisticsListener listener);

    void getEmRestrictionUserInfo(String challengeId, OnEmRestrictionUserInfoListener listener);

    /**
     * updateEmDailyCount and updateEmCount use different request types but share
     * OnEmUpdateCountListener.
     */
    void updateEmDailyCount(EmUpdateDailyCountReqData data, OnEmUpdateCountListener listener);

    void updateEmCount(EmUpdateCountReqData data, OnEmUpdateCountListener listener);

    void getEmPolicy(EmPolicyListReqData reqData, OnEmPolicyListListener listener);

    /**
     * agreeEmPolicy and the two auto conversion donation methods reply through the plain
     * OnTaskFinishListener, while requestPaymentForChallenge uses OnTaskFinishWithIntlListener.
     */
    void agreeEmPolicy(EmAgreePolicyReqData data, OnTaskFinishListener listener);

    void getEmProgressChallengeListV2(EmProgressChallengeListV2ReqData reqData, OnEmProgressChallengeListV2Listener listener);

    /**
     * getEmChallengeDetail, getEmChallengeManagementInfo, getEmChallengeInfo, getEmNoticeDetail,
     * getEmRestrictionUserInfo and getUserChallengeSpecific are all keyed by one challengeId
     * String and differ only in their result listener.
     */
    void getEmChallengeDetail(String challengeId, OnEmChallengeDetailListener listener);

    void transferEmToPoint(EmTransferPointReqData reqData, OnEmTransferPointListener listener);

    void getEmTotalAmount(OnEmMileageTotalAmountListener listener);

    void getUserChallengeSpecific(String challengeId, OnUserChallengeInfoListener listener);

    /**
     * getParticipatingChallengeList and getEndedChallengeList have the same shape, a
     * threePartyCustomerId plus OnChallengeListListener, so one handler type covers both lists.
     */
    void getParticipatingChallengeList(String threePartyCustomerId, OnChallengeListListener listener);

    void getEndedChallengeList(String threePartyCustomerId, OnChallengeListListener listener);

    void checkChallengeAffiliateMember(String memberNum, OnChallengeUserInfoListener listener);

    void requestPaymentForChallenge(ChallengePayReqData challengePayReqData, OnTaskFinishWithIntlListener listener);

    void getPayableCardListFromChallenge(ChallengeCardReqData challengeCardReqData, OnChallengeCardListListener listener);

    void reserveEmChallengeParticipating(EmJoinChallengeReqData data, OnEmJoinResultListener listener);

    void getEmChallengeManagementInfo(String challengeId, OnEmChallengeManagementListener listener);

    void getEmChallengeInfo(String challengeId, OnEmChallengeInfoListener listener);

    void getEmNoticeDetail(String challengeId, OnEmNoticeDetailListener listener);

    /**
     * The set and update forms take separate request types, EMAutoConversionDonationReqData and
     * EMAutoConversionDonationUpdateReqData.
     */
    void setEMAutoConversionDonation(EMAutoConversionDonationReqData data, OnTaskFinishListener listener);

    void updateEMAutoConversionDonation(EMAutoConversionDonationUpdateReqData data, OnTaskFinishListener listener);

    /**
     * EmPageReqData comes from the communicator.asp.data package, unlike the model.data request
     * types, and is passed after the notice request. getEmChallengeList and getEmHistory use the
     * same split.
     */
    void getEmNoticeList(EmNoticeListReqData reqData, EmPageReqData pageReqData, OnEmNoticeListListener listener);

    void getEmChallengeList(EmChallengeListReqData reqData, EmPageReqData pageReqData, OnEmChallengeListListener listener);

    void getEmChallengeStatistics(EmChallengeStatisticsReqData data, OnEmChallengeStatisticsListener listener);

    void getEmHistory(EmHistoryReqData reqData, EmPageReqData pageReqData, OnEmHistoryListener listener);
}
