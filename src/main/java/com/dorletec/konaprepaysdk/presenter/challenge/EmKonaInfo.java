/*
 * Turns the app's eco-mileage challenge operations into asynchronous server requests and hands
 * each result to a per-operation listener. Every public method follows the same path: it checks
 * SDK initialisation through the inherited helper, builds a request object, enqueues a Retrofit
 * Call from getAspInterface2(), and maps the reply in a success lambda wrapped by
 * Retrofit2Callback. Most requests carry the caller's numeric user id from getUserId(), and many
 * also carry getAspId(). Two pieces of inherited state are shared. TAG, set in the constructor, is
 * passed to every callback. The in-flight flag is checked and set only by the two join methods.
 * The three paged lists (challenges, history, notices) turn the server's page response into a
 * PageInfo in the same way.
 */
package com.dorletec.konaprepaysdk.presenter.challenge;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.EmPageReqData;
import com.dorletec.konaprepaysdk.communicator.asp.request.EMAutoConversionDonationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.EMParticipationStatusForIntroRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmChallengeDetailRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmChallengeInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmChallengeListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmChallengeStatisticsRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmDailyStatisticsRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmHistoryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmJoinInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmNoticeDetailRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmNoticeListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmPolicyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmProgressChallengeListV2Request;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmRestrictionUserInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmTotalAmountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmYearlyStatisticsRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.JoinEmChallengeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.SetEmPolicyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.TransferEmToPointRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdateEmCountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdateEmDailyCountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetEmChallengeListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetEmChallengeStatisticsResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetEmDailyStatisticsResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetEmHistoryResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetEmNoticeListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetEmPolicyListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetEmProgressChallengeListV2Response;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetEmRestrictionUserInfoResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetEmYearlyStatisticsResponse;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.EmConvertStatus;
import com.dorletec.konaprepaysdk.model.data.EMAutoConversionDonationReqData;
import com.dorletec.konaprepaysdk.model.data.EMAutoConversionDonationUpdateReqData;
import com.dorletec.konaprepaysdk.model.data.EMParticipationStatusForIntroData;
import com.dorletec.konaprepaysdk.model.data.EmAgreePolicyReqData;
import com.dorletec.konaprepaysdk.model.data.EmChallengeDetailData;
import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoData;
import com.dorletec.konaprepaysdk.model.data.EmChallengeListReqData;
import com.dorletec.konaprepaysdk.model.data.EmChallengeManagementData;
import com.dorletec.konaprepaysdk.model.data.EmChallengeStatisticsReqData;
import com.dorletec.konaprepaysdk.model.data.EmDailyCountResponseData;
import com.dorletec.konaprepaysdk.model.data.EmDailyStatisticsReqData;
import com.dorletec.konaprepaysdk.model.data.EmHistoryReqData;
import com.dorletec.konaprepaysdk.model.data.EmJoinChallengeReqData;
import com.dorletec.konaprepaysdk.model.data.EmJoinResultData;
import com.dorletec.konaprepaysdk.model.data.EmMileageTotalAmountData;
import com.dorletec.konaprepaysdk.model.data.EmNoticeDetailData;
import com.dorletec.konaprepaysdk.model.data.EmNoticeListReqData;
import com.dorletec.konaprepaysdk.model.data.EmPaymentData;
import com.dorletec.konaprepaysdk.model.data.EmPolicyListReqData;
import com.dorletec.konaprepaysdk.model.data.EmProgressChallengeListV2ReqData;
import com.dorletec.konaprepaysdk.model.data.EmRestrictionUserInfo;
import com.dorletec.konaprepaysdk.model.data.EmTransferPointReqData;
import com.dorletec.konaprepaysdk.model.data.EmUpdateCountReqData;
import com.dorletec.konaprepaysdk.model.data.EmUpdateDailyCountReqData;
import com.dorletec.konaprepaysdk.model.data.EmUserJoinInfoData;
import com.dorletec.konaprepaysdk.model.data.EmYearlyStatisticsReqData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Results reach callers only through the listener passed to each method; every method returns
 * void, and every request goes out through getAspInterface2() inherited from the parent helper.
 */
public class EmKonaInfo extends KonaPrePayApiHelper {

    /**
     * Holder class: the JVM initialises it, and so builds INSTANCE, only when getInstance() first
     * touches it. This gives lazy, one-time creation with no explicit locking.
     */
    public static class InnerEmKonaInfo {
        private static final EmKonaInfo INSTANCE = new EmKonaInfo();

        private InnerEmKonaInfo() {}

        public static EmKonaInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Callers that go through here all share the holder's single instance. The public constructor
     * below still lets other instances be created.
     */
    public static EmKonaInfo getInstance() {
        return InnerEmKonaInfo.getInstance();
    }

    public EmKonaInfo() {
        // TAG is passed to every Retrofit2Callback built in this class, so it must be set before
        // any request method runs; assigning it in the constructor ensures that.
        TAG = EmKonaInfo.class.getSimpleName();
    }

    //챌린지가입2 V2
    public void joinChallenge2(EmJoinChallengeReqData joinChallengeReqData, OnEmJoinResultListener listener) {
        //  initialSDK 실행여부
        if (!checkPrePaySDKInitializationStatus(listener)) {
            // When the SDK is not initialised, the method returns without building or sending a
            // request; the listener is handed to the check itself.
            return;
        }
        // Only joinChallenge2 and joinChallenge use this in-flight guard. A join issued while one
        // is still marked as calling is answered through onCallbackDuplicationCall and never sent.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        // The flag is set only after the duplicate check passes and before the request is
        // enqueued, so a second join arriving after this point is rejected by the check above.
        setCallingApis();

        JoinEmChallengeRequest request = new JoinEmChallengeRequest();
        // getUserId() yields 0 when the stored id is missing or not numeric, so the join is still
        // sent, carrying user id 0.
        request.setUserId(getUserId());
        request.setKaId(joinChallengeReqData.getKaId());
        request.setChallengeId(joinChallengeReqData.getChallengeId());
        // Card-related fields are sent only with a non-empty par. With par null or "", the request
        // carries just user id, kaId and challengeId, and the aspId, serviceId and auto
        // conversion/donation flags are left unset.
        if(!TextUtils.isEmpty(joinChallengeReqData.getPar())){
            request.setAspId(getAspId());
            request.setServiceId(joinChallengeReqData.getServiceId());
            request.setPar(joinChallengeReqData.getPar());
            request.setAutoConversionEnabled(joinChallengeReqData.getAutoConversionEnabled());
            request.setAutoDonationEnabled(joinChallengeReqData.getAutoDonationEnabled());
        }

        Call<EmJoinResultData> call = getAspInterface2().joinEmChallenge(request);
        // Unlike the non-join requests, this callback also receives getDuplicate(); on success the
        // listener gets the EmJoinResultData as delivered.
        call.enqueue(new Retrofit2Callback<>(listener, TAG, getDuplicate(), listener::onSuccess));
    }

    //챌린지 리스트 조회
    public void getChallengeList(EmChallengeListReqData challengeListReqData, EmPageReqData pageData, OnEmChallengeListListener listener) {
        //  initialSDK 실행여부
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        GetEmChallengeListRequest request = new GetEmChallengeListRequest();
        request.setKaId(challengeListReqData.getKaId());
        request.setAspId(getAspId());
        // Each optional filter is converted with getType() or getStatus() only when it is set. A
        // null filter leaves the request field unset instead of throwing.
        if(challengeListReqData.getEcoMileageType()!=null)
            request.setEcoMileageType(challengeListReqData.getEcoMileageType().getType());
        request.setUserId(getUserId());
        if(challengeListReqData.getParticipationStatus()!=null)
            request.setParticipationStatus(challengeListReqData.getParticipationStatus().getStatus());
        if(challengeListReqData.getChallengeStatus()!=null)
            request.setChallengeStatus(challengeListReqData.getChallengeStatus().getStatus());
        // pageData is optional here: when it is null, no page request is attached and the page
        // size below stays unset.
        if (pageData != null)
            request.setPageRequest(pageData);

        Call<GetEmChallengeListResponse> call = getAspInterface2().fetchEmChallengeList(request);
        call.enqueue(new Retrofit2Callback<>(listener, TAG, response -> {
            PageInfo pageInfo = new PageInfo();
            // A null body is still reported as success, with an empty list and a PageInfo that has
            // no values filled in.
            if (response == null) {
                listener.onSuccess(new ArrayList<>(), pageInfo);
                return;
            }
            // Without a pageResponse, the list is delivered with an empty PageInfo. With page size
            // 20 requested and a response reporting totalElements 45, pageInfo gets size 20 from
            // pageData and totalElements 45 from the server, while number and totalPages are
            // copied as the server sent them.
            if (response.getPageResponse() != null) {
                pageInfo.setNumber(response.getPageResponse().getNumber());
                pageInfo.setNumberOfElements(response.getPageResponse().getNumberOfElements());
                // Page size is copied from the caller's pageData, not from the response, and is
                // left unset when pageData is null.
                if (pageData != null)
                    pageInfo.setSize(pageData.getPageSize());
                pageInfo.setTotalElements(response.getPageResponse().getTotalElements());
                pageInfo.setTotalPages(response.getPageResponse().getTotalPages());
            }
            listener.onSuccess(response.getChallengeList(), pageInfo);
        }));
    }

    /**
     * Parses the stored user id as a long and turns any exception into 0. That covers a null user
     * info or id, where dereferencing or parseLong throws, and a non-numeric string. For example,
     * "1024" gives 1024 and "abc" gives 0. Every request in this class that sends a user id gets
     * it from here.
     */
    private long getUserId() {

        try {
            return Long.parseLong(getUserInfo().getUserId());
        } catch (Exception e) {
            return 0;
        }
    }

    //챌린지 상세정보 조회
    public void getChallengeDetail(String challengeId, OnEmChallengeDetailListener listener) {
        //  initialSDK 실행여부
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // Only the user id and challengeId are sent; challengeId is passed through unchecked, even
        // when null or empty.
        GetEmChallengeDetailRequest request = new GetEmChallengeDetailRequest();
        request.setUserId(getUserId());
        request.setChallengeId(challengeId);

        Call<EmChallengeDetailData> call = getAspInterface2().fetchEmChallengeDetail(request);
        call.enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    //포인트 적립
    public void transferPoint(EmTransferPointReqData reqData, OnEmTransferPointListener listener) {
        //  initialSDK 실행여부
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // Every field of reqData is copied unchanged, with no null or empty checks; aspId and the
        // parsed user id are added. The listener receives the EmPaymentData reply.
        TransferEmToPointRequest request = new TransferEmToPointRequest();
        request.setAmount(reqData.getAmount());
        request.setAspId(getAspId());
        request.setMaskingCardNo(reqData.getMaskingCardNo());
        request.setChallengeId(reqData.getChallengeId());
        request.setKaId(reqData.getKaId());
        request.setMissionStep(reqData.getMissionStep());
        request.setPar(reqData.getPar());
        request.setServiceId(reqData.getServiceId());
        request.setCardName(reqData.getCardName());
        request.setUserId(getUserId());

        Call<EmPaymentData> call = getAspInterface2().convertEmToPoint(request);
        call.enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    //기부, 전환 내역 조회
    public void getHistory(EmHistoryReqData historyReqData, EmPageReqData pageData, OnEmHistoryListener listener) {
        //  initialSDK 실행여부
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        GetEmHistoryRequest request = new GetEmHistoryRequest();
        request.setChallengeId(historyReqData.getChallengeId());
        request.setUserId(getUserId());
        request.setStartDate(historyReqData.getStartDate());
        request.setEndDate(historyReqData.getEndDate());
        // Status ALL means no status filter, so the field is left unset; any other value is sent
        // as its getStatus() result.
        if (EmConvertStatus.ALL != historyReqData.getStatus())
            request.setStatus(historyReqData.getStatus().getStatus());
        // Unlike getChallengeList, the page request is set here even when pageData is null.
        request.setPageRequest(pageData);

        Call<GetEmHistoryResponse> call = getAspInterface2().fetchEmHistory(request);
        call.enqueue(new Retrofit2Callback<>(listener, TAG, response -> {
            PageInfo pageInfo = new PageInfo();
            // A null body and a missing pageResponse are handled as in getChallengeList, with the
            // list taken from getConversionList().
            if (response == null) {
                listener.onSuccess(new ArrayList<>(), pageInfo);
                return;
            }
            if (response.getPageResponse() != null) {
                pageInfo.setNumber(response.getPageResponse().getNumber());
                pageInfo.setNumberOfElements(response.getPageResponse().getNumberOfElements());
                if (pageData != null)
                    pageInfo.setSize(pageData.getPageSize());
                pageInfo.setTotalElements(response.getPageResponse().getTotalElements());
                pageInfo.setTotalPages(response.getPageResponse().getTotalPages());
            }
            listener.onSuccess(response.getConversionList(), pageInfo);
        }));
    }

    //총 전환 포인트 조회
    public void getTotalAmount(OnEmMileageTotalAmountListener listener) {
        //  initialSDK 실행여부
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // Only the user id is sent; the listener receives EmMileageTotalAmountData.
        GetEmTotalAmountRequest request = new GetEmTotalAmountRequest();
        request.setUserId(getUserId());

        Call<EmMileageTotalAmountData> call = getAspInterface2().fetchEmMileageTotal(request);
        call.enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    //마일리지 갯수 일괄 증가하기
    public void updateCount(EmUpdateCountReqData updateCountReqData, OnEmUpdateCountListener listener) {
        //  initialSDK 실행여부
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // This is the bulk counter update. updateDailyCount builds a request of the same shape but
        // sends it to the daily endpoint. Both report through OnEmUpdateCountListener with
        // EmDailyCountResponseData.
        UpdateEmCountRequest request = new UpdateEmCountRequest();
        request.setUserId(getUserId());
        if (updateCountReqData.getEcoMileageType() != null)
            request.setEcoMileageType(updateCountReqData.getEcoMileageType().getType());
        // countInfos is copied only when non-null, so a null list leaves the field unset rather
        // than sending an explicit null.
        if (updateCountReqData.getCountInfos() != null)
            request.setCountInfos(updateCountReqData.getCountInfos());

        Call<EmDailyCountResponseData> call = getAspInterface2().updateEmJoinCount(request);
        call.enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    //마일리지 일자별 갯수 증가하기
    public void updateDailyCount(EmUpdateDailyCountReqData updateDailyCountReqData, OnEmUpdateCountListener listener) {
        //  initialSDK 실행여부
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // Same fields and null handling as updateCount, sent to updateEmDailyJoinCount instead.
        UpdateEmDailyCountRequest request = new UpdateEmDailyCountRequest();
        request.setUserId(getUserId());
        if (updateDailyCountReqData.getEcoMileageType() != null)
            request.setEcoMileageType(updateDailyCountReqData.getEcoMileageType().getType());
        if (updateDailyCountReqData.getCountInfos() != null)
            request.setCountInfos(updateDailyCountReqData.getCountInfos());

        Call<EmDailyCountResponseData> call = getAspInterface2().updateEmDailyJoinCount(request);
        call.enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    //사용자 챌린지 참여 정보 조회
    public void getUserJoinInfo(OnEmUserJoinInfoListener listener) {
        //  initialSDK 실행여부
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // Only the user id is sent; the reply is passed to the listener as EmUserJoinInfoData.
        GetEmJoinInfoRequest request = new GetEmJoinInfoRequest();
        request.setUserId(getUserId());

        Call<EmUserJoinInfoData> call = getAspInterface2().fetchEmJoinInfo(request);
        call.enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    //정책목록조회
    public void getPolicyList(EmPolicyListReqData policyListReqData, OnEmPolicyListListener listener) {
        //  initialSDK 실행여부
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        GetEmPolicyRequest request = new GetEmPolicyRequest();
        request.setAspId(getAspId());
        request.setUserId(getUserId());
        // ecoMileageType is passed as stored here, not converted with getType() as the other
        // methods do, and it is not null-checked.
        request.setEcoMileageType(policyListReqData.getEcoMileageType());
        request.setKaId(policyListReqData.getKaId());
        request.setTcType(policyListReqData.getTcType());
        request.setTcName(policyListReqData.getTcName());

        Call<GetEmPolicyListResponse> call = getAspInterface2().fetchEmPolicies(request);
        // On success only the terms list from the response reaches the listener; the rest of the
        // reply is dropped.
        call.enqueue(new Retrofit2Callback<>(listener, TAG, response -> listener.onSuccess(response.getTermsList())));
    }

    //이용약관동의
    public void agreePolicy(EmAgreePolicyReqData policyReqData, OnTaskFinishListener listener) {
        //  initialSDK 실행여부
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        SetEmPolicyRequest request = new SetEmPolicyRequest();
        request.setUserId(getUserId());
        request.setTermsList(policyReqData.getTermsList());

        // Call<Void> means no body is expected, so success is reported with a bare onSuccess().
        Call<Void> call = getAspInterface2().agreeEmPolicy(request);
        call.enqueue(new Retrofit2Callback<>(listener, TAG, voidResult -> listener.onSuccess()));
    }

    //챌린지 참여 개인별 일자별 마일리지 지급내역 조회
    public void getDailyStatistics(EmDailyStatisticsReqData dailyStatisticsReqData, OnEmDailyStatisticsListener listener) {
        //  initialSDK 실행여부
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        GetEmDailyStatisticsRequest request = new GetEmDailyStatisticsRequest();
        request.setUserId(getUserId());
        if (dailyStatisticsReqData.getEcoMileageType() != null)
            request.setEcoMileageType(dailyStatisticsReqData.getEcoMileageType().getType());
        // dateInfo is passed unchanged, while ecoMileageType is converted only when set.
        request.setDateInfo(dailyStatisticsReqData.getDateInfo());
        Call<GetEmDailyStatisticsResponse> call = getAspInterface2().fetchEmDailyStatistics(request);
        call.enqueue(new Retrofit2Callback<>(listener,
                TAG,
                response -> listener.onSuccess(response.getDailyCountInfos())));
    }

    //챌린지 참여 개인별 년간 마일리지 지급내역 조회
    public void getYearlyStatistics(EmYearlyStatisticsReqData yearlyStatisticsReqData, OnEmYearlyStatisticsListener listener) {
        //  initialSDK 실행여부
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        GetEmYearlyStatisticsRequest request = new GetEmYearlyStatisticsRequest();
        request.setUserId(getUserId());
        if (yearlyStatisticsReqData.getEcoMileageType() != null)
            request.setEcoMileageType(yearlyStatisticsReqData.getEcoMileageType().getType());
        // The year value is forwarded as given, with no range or format check.
        request.setYyyy(yearlyStatisticsReqData.getYyyy());
        Call<GetEmYearlyStatisticsResponse> call = getAspInterface2().fetchEmYearlyStatistics(request);
        call.enqueue(new Retrofit2Callback<>(listener,
                TAG,
                response -> listener.onSuccess(response.getYearlyCountInfos())));
    }

    //챌린지 참여 개인별 챌린지 마일리지 지급내역 조회
    public void getChallengeStatistics(EmChallengeStatisticsReqData challengeStatisticsReqData, OnEmChallengeStatisticsListener listener) {
        //  initialSDK 실행여부
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        GetEmChallengeStatisticsRequest request = new GetEmChallengeStatisticsRequest();
        request.setUserId(getUserId());
        request.setChallengeId(challengeStatisticsReqData.getChallengeId());
        Call<GetEmChallengeStatisticsResponse> call = getAspInterface2().fetchEmChallengeStatistics(request);
        // Although this is the challenge statistics response, the list handed to the listener is
        // its getYearlyCountInfos().
        call.enqueue(new Retrofit2Callback<>(listener,
                TAG,
                response -> listener.onSuccess(response.getYearlyCountInfos())));

    }

    /**
     * Builds the same request as joinChallenge2 and uses the same in-flight check on this object.
     * While a join from either method is marked as calling, a join from the other is reported as a
     * duplicate.
     */
    public void joinChallenge(EmJoinChallengeReqData joinChallengeReqData, OnEmJoinResultListener listener) {
        //  initialSDK 실행여부
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        JoinEmChallengeRequest request = new JoinEmChallengeRequest();
        request.setUserId(getUserId());
        request.setKaId(joinChallengeReqData.getKaId());
        request.setChallengeId(joinChallengeReqData.getChallengeId());
        // As in joinChallenge2, aspId, serviceId, par and the auto flags are added only when par
        // is non-empty.
        if(!TextUtils.isEmpty(joinChallengeReqData.getPar())){
            request.setAspId(getAspId());
            request.setServiceId(joinChallengeReqData.getServiceId());
            request.setPar(joinChallengeReqData.getPar());
            request.setAutoConversionEnabled(joinChallengeReqData.getAutoConversionEnabled());
            request.setAutoDonationEnabled(joinChallengeReqData.getAutoDonationEnabled());
        }

        Call<EmJoinResultData> call = getAspInterface2().joinEmChallenge(request);
        call.enqueue(new Retrofit2Callback<>(listener, TAG, getDuplicate(), listener::onSuccess));
    }


    //진행중인챌린지 리스트 조회
    public void getProgressChallengeList(EmProgressChallengeListV2ReqData progressChallengeListV2ReqData, OnEmProgressChallengeListV2Listener listener) {
        //  initialSDK 실행여부
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        GetEmProgressChallengeListV2Request request = new GetEmProgressChallengeListV2Request();
        request.setUserId(getUserId());
        // kaId is sent only when non-empty and ecoMileageType only when set, so both can be
        // omitted to widen the query.
        if(!TextUtils.isEmpty(progressChallengeListV2ReqData.getKaId()))
            request.setKaId(progressChallengeListV2ReqData.getKaId());
        if(progressChallengeListV2ReqData.getEcoMileageType()!=null)
            request.setEcoMileageType(progressChallengeListV2ReqData.getEcoMileageType().getType());

        Call<GetEmProgressChallengeListV2Response> call = getAspInterface2().fetchEmProgressChallengeListV2(request);
        // On success only the challenge list is forwarded, and no PageInfo is built, because this
        // request carries no paging.
        call.enqueue(new Retrofit2Callback<>(listener, TAG, response -> listener.onSuccess(response.getChallengeList())));

    }

    //공지 목록 조회
    public void getNoticeList(EmNoticeListReqData emNoticeListReqData, EmPageReqData pageData, OnEmNoticeListListener listener) {
        //  initialSDK 실행여부
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        GetEmNoticeListRequest request = new GetEmNoticeListRequest();
        // challengeId, fixYn, appExposeYn, fixedPriority and periodRequest are copied
        // unconditionally; only kaId and the mileage type are conditional.
        request.setChallengeId(emNoticeListReqData.getChallengeId());
        request.setAspId(getAspId());
        if(!TextUtils.isEmpty(emNoticeListReqData.getKaId()))
            request.setKaId(emNoticeListReqData.getKaId());
        if(emNoticeListReqData.getEcoMileageType()!=null)
            request.setEcoMileageType(emNoticeListReqData.getEcoMileageType().getType());
        request.setFixYn(emNoticeListReqData.getFixYn());
        request.setAppExposeYn(emNoticeListReqData.getAppExposeYn());
        request.setFixedPriority(emNoticeListReqData.isFixedPriority());
        request.setPeriodRequest(emNoticeListReqData.getPeriodRequest());
        // As in getHistory, the page request is set even when pageData is null.
        request.setPageRequest(pageData);

        Call<GetEmNoticeListResponse> call = getAspInterface2().fetchEmNoticeList(request);
        // The page conversion is the same as in getChallengeList, with the list taken from
        // getAnnouncementList().
        call.enqueue(new Retrofit2Callback<>(listener, TAG, response -> {
            PageInfo pageInfo = new PageInfo();
            if (response == null) {
                listener.onSuccess(new ArrayList<>(), pageInfo);
                return;
            }
            if (response.getPageResponse() != null) {
                pageInfo.setNumber(response.getPageResponse().getNumber());
                pageInfo.setNumberOfElements(response.getPageResponse().getNumberOfElements());
                if (pageData != null)
                    pageInfo.setSize(pageData.getPageSize());
                pageInfo.setTotalElements(response.getPageResponse().getTotalElements());
                pageInfo.setTotalPages(response.getPageResponse().getTotalPages());
            }
            listener.onSuccess(response.getAnnouncementList(), pageInfo);
        }));
    }

    //공지 상세 조회
    public void getNoticeDetail(String announcementId, OnEmNoticeDetailListener listener) {
        //  initialSDK 실행여부
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        GetEmNoticeDetailRequest request = new GetEmNoticeDetailRequest();
        // Notice detail sends only the announcement id, with no user or ASP id.
        request.setAnnouncementId(announcementId);

        Call<EmNoticeDetailData> call = getAspInterface2().fetchEmNoticeDetail(request);
        call.enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    //챌린지 정보 관리 조회
    public void getChallengeInfo(String challengeId, OnEmChallengeInfoListener listener) {
        //  initialSDK 실행여부
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        GetEmChallengeInfoRequest request = new GetEmChallengeInfoRequest();
        // Only the challenge id is sent; no user id is attached, unlike getChallengeDetail.
        request.setChallengeId(challengeId);

        Call<EmChallengeInfoData> call = getAspInterface2().fetchEmChallengeInfo(request);
        call.enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    //회원 제한/차단 정보 조회
    public void getRestrictionUserInfo(String kaId, OnEmRestrictionUserInfoListener listener) {
        //  initialSDK 실행여부
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        GetEmRestrictionUserInfoRequest request = new GetEmRestrictionUserInfoRequest();
        request.setUserId(getUserId());
        request.setKaId(kaId);

        Call<GetEmRestrictionUserInfoResponse> call = getAspInterface2().fetchEmRestrictionUserInfo(request);
        // The reply is copied into an EmRestrictionUserInfo. restrictionUser is true exactly when
        // the response carries a non-null userId: a body with any userId yields true, and a body
        // without one yields false, with kaId still copied.
        call.enqueue(new Retrofit2Callback<>(listener, TAG, response -> {
            EmRestrictionUserInfo data = new EmRestrictionUserInfo();
            data.setKaId(response.getKaId());
            data.setUserId(response.getUserId());
            data.setRestrictionUser(response.getUserId() !=null ? true : false);
            listener.onSuccess(data);
        }));
    }

    //챌린지 정보 조회(관리 정보 포함)
    public void getChallengeManagement(String challengeId, OnEmChallengeManagementListener listener) {
        //  initialSDK 실행여부
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        // Reuses the challenge info request with only challengeId but sends it to the management
        // endpoint, so the listener gets EmChallengeManagementData.
        GetEmChallengeInfoRequest request = new GetEmChallengeInfoRequest();
        request.setChallengeId(challengeId);

        Call<EmChallengeManagementData> call = getAspInterface2().fetchEmManagementChallengeInfo(request);
        call.enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    // 챌린지 참여상태 조회
    public void getParticipationStatusForIntro(String kaId, OnEMParticipationStatusForIntroListener listener) {
        //  initialSDK 실행여부
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        EMParticipationStatusForIntroRequest request = new EMParticipationStatusForIntroRequest();
        // Sends the parsed user id, aspId and kaId; kaId is not checked for empty here.
        request.setUserId(getUserId());
        request.setAspId(getAspId());
        request.setKaId(kaId);

        Call<EMParticipationStatusForIntroData> call = getAspInterface2().fetchEmParticipationStatusForIntro(request);
        call.enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    // 자동 전환/기부 설정
    public void autoConversionDonation(EMAutoConversionDonationReqData reqData, OnTaskFinishListener listener) {
        //  initialSDK 실행여부
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // This mandatory-field check runs after the init check. A null reqData or an empty
        // challengeId fails through onCallbackFailureErrorMandatoryValidation without sending;
        // kaId, par and serviceId are not checked.
        if(reqData==null || TextUtils.isEmpty(reqData.getChallengeId())){
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        EMAutoConversionDonationRequest request = new EMAutoConversionDonationRequest();
        request.setAspId(getAspId());
        request.setKaId(reqData.getKaId());
        request.setChallengeId(reqData.getChallengeId());
        request.setServiceId(reqData.getServiceId());
        // This request takes the user id as a string, so the 0 fallback from getUserId() is sent
        // as "0".
        request.setUserId(String.valueOf(getUserId()));
        request.setPar(reqData.getPar());
        request.setAutoDonationEnabled(reqData.getAutoDonationEnabled());
        request.setAutoConversionEnabled(reqData.getAutoConversionEnabled());

        Call<Void> call = getAspInterface2().registerEmAutoConversionConfig(request);
        // Void response: success carries no data beyond the onSuccess() call.
        call.enqueue(new Retrofit2Callback<>(listener, TAG, voidResult -> listener.onSuccess()));
    }

    // 자동 전환/기부 설정 변경
    public void updateAutoConversionDonation(EMAutoConversionDonationUpdateReqData reqData, OnTaskFinishListener listener) {
        //  initialSDK 실행여부
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if(reqData==null || TextUtils.isEmpty(reqData.getChallengeId())){
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Uses the same request type and validation as autoConversionDonation but never sets the
        // auto donation/conversion flags, and sends to updateEmAutoConversionCard.
        EMAutoConversionDonationRequest request = new EMAutoConversionDonationRequest();
        request.setAspId(getAspId());
        request.setKaId(reqData.getKaId());
        request.setChallengeId(reqData.getChallengeId());
        request.setServiceId(reqData.getServiceId());
        // The user id is again converted to a string, with the same "0" fallback when the stored
        // id cannot be parsed.
        request.setUserId(String.valueOf(getUserId()));
        request.setPar(reqData.getPar());

        Call<Void> call = getAspInterface2().updateEmAutoConversionCard(request);
        call.enqueue(new Retrofit2Callback<>(listener, TAG, voidResult -> listener.onSuccess()));
    }


}
