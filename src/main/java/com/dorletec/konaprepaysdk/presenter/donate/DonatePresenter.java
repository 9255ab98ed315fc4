/*
 * Serves donation features by turning each provider call into one gateway request and passing the
 * answer to the caller's listener. Most methods follow one path: check SDK initialization,
 * validate arguments, read the user id from getUserInfo, build a parameter map or request object,
 * call getAspInterface, then pass data to listener.onSuccess or route the error through a static
 * failure helper into onCallbackFailure. The five methods that write plans or presets share an
 * inherited busy flag, set before the request and cleared in both callbacks, so a second write
 * while one is pending is refused. Donation, cancel and V2 calls are forwarded to the DonationInfo
 * and DonationV2Info singletons.
 */
package com.dorletec.konaprepaysdk.presenter.donate;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.DonatePresetPlanInfo;
import com.dorletec.konaprepaysdk.communicator.asp.data.DonateTcAgreeData;
import com.dorletec.konaprepaysdk.communicator.asp.request.DonatePlanRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DonatePresetPlanListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DonateUpdateTcRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DummyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.DonatePlanListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.DonatePresetPlanListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.DonateTransactionListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.InquiryDonateCampaignResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.enums.DonateCampaignShowType;
import com.dorletec.konaprepaysdk.enums.DonateCampaignStatus;
import com.dorletec.konaprepaysdk.enums.DonatePlanStatus;
import com.dorletec.konaprepaysdk.enums.DonateTrType;
import com.dorletec.konaprepaysdk.enums.DonateWayType;
import com.dorletec.konaprepaysdk.enums.DonationMeansType;
import com.dorletec.konaprepaysdk.enums.PointPolicyType;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.CheckDonationV2ReqData;
import com.dorletec.konaprepaysdk.model.data.DonateCampaignData;
import com.dorletec.konaprepaysdk.model.data.DonateCampaignSearchData;
import com.dorletec.konaprepaysdk.model.data.DonatePlanData;
import com.dorletec.konaprepaysdk.model.data.DonatePlanSearchData;
import com.dorletec.konaprepaysdk.model.data.DonatePlanSummaryData;
import com.dorletec.konaprepaysdk.model.data.DonatePresetPlanData;
import com.dorletec.konaprepaysdk.model.data.DonateSummaryData;
import com.dorletec.konaprepaysdk.model.data.DonateTcAgreedInfoData;
import com.dorletec.konaprepaysdk.model.data.DonateTcInfoData;
import com.dorletec.konaprepaysdk.model.data.DonateUserSummaryData;
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo;
import com.dorletec.konaprepaysdk.model.data.DonationCategoryListData;
import com.dorletec.konaprepaysdk.model.data.DonationTransactionData;
import com.dorletec.konaprepaysdk.model.data.DonationV2ReqData;
import com.dorletec.konaprepaysdk.model.data.KonaPointModel;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.ProviderEntityData;
import com.dorletec.konaprepaysdk.model.data.ReqDonationCategoryData;
import com.dorletec.konaprepaysdk.model.data.RequestDonationData;
import com.dorletec.konaprepaysdk.presenter.DonateProvider;
import com.dorletec.konaprepaysdk.presenter.donate.data.CardTxData;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields of its own; TAG and the state behind isCallingApis, getUserInfo, getAspId and
 * getAspInterface are reached through KonaPrePayApiHelper, so every method here works against that
 * inherited state.
 */
public class DonatePresenter extends KonaPrePayApiHelper implements DonateProvider {

    public DonatePresenter() {
        // TAG is inherited; setting it here makes every KonaLog line from this presenter,
        // including the encoding errors logged in searchCampaignList, carry the simple class name
        // "DonatePresenter".
        TAG = DonatePresenter.class.getSimpleName();

        KonaLog.d(TAG, "Create");

    }

    /**
     * Forwarded unchanged to the DonationInfo singleton; unlike the plan methods, this class
     * applies no initialization check, argument validation or busy flag before the call.
     */
    @Override
    public void cancelDonation(final DonationTransactionData donationData, final OnTaskFinishWithIntlListener listener) {
        DonationInfo.getInstance().cancelDonation(donationData, listener);
    }

    /**
     * Creates a new recurring plan. setDonatePlan routes only seq 0 here, and the checks below
     * repeat that rule for direct callers.
     */
    @Override
    public void createDonatePlan(final DonatePlanData planData, final CardBasicModel cardData, final OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // Example: seq 0 with a non-ONETIME type passes; seq 12 fails because it names a stored
        // plan that belongs to updateDonatePlan; any seq with type ONETIME fails. A null planData
        // is caught first, so the getters are never called on null.
        if (planData == null || planData.getSeq() > 0 || planData.getTransactionType() == DonateTrType.ONETIME) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Create is keyed by the user id, so a missing id stops here, before the busy flag is
        // touched.
        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The busy flag is tested and set only after all the cheap checks, so a rejected argument
        // never leaves it set; from setCallingApis on, every exit path must reach
        // clearCallingApis.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        // A null result means CARD_POINT was requested with a card whose point list lacks the
        // plan's policy; the flag is released before reporting, otherwise the next write would be
        // refused as a duplicate.
        final DonatePlanRequest request = buildPlanRequest(getAspId(), planData, cardData, listener);

        if (request == null) {
            clearCallingApis();
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Success ignores the returned data and only signals completion. Both branches release the
        // busy flag before notifying the listener, so a listener may start another write straight
        // from its callback.
        getAspInterface().createDonatePlan(userId, request, new ApiGateWayNullableCallback<Object>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                releaseCreatePlanFailure(DonatePresenter.this);
                createPlanFailure(DonatePresenter.this, errorResponse, listener);
            }

            @Override
            public void onSuccess(Object data, Response response) {
                releaseCreatePlanSuccess(DonatePresenter.this);
                listener.onSuccess();
            }
        });
    }

    /**
     * Deletes by status change: the plan is rebuilt from planData alone, with no card, so par,
     * serviceId and token come from planData, then sent through the same updateDonatePlan endpoint
     * as an edit.
     */
    @Override
    public void deleteDonatePlan(DonatePlanData planData, final OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (planData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Read only to require a logged-in user; the id is not sent, since the update endpoint
        // below is keyed by seq.
        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        final DonatePlanRequest request = buildPlanRequest(getAspId(), planData, null, listener);

        if (request == null) {
            clearCallingApis();
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Overrides whatever status buildPlanRequest copied from planData; it must run after the
        // build, or the copied status would be the one sent.
        request.setStatus(DonatePlanStatus.DELETED);
        // The plan's seq, as a decimal string, selects which stored plan the update applies to.
        final String seq = String.valueOf(planData.getSeq());

        getAspInterface().updateDonatePlan(seq, request, new ApiGateWayNullableCallback<Object>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                releaseDeletePlanFailure(DonatePresenter.this);
                deletePlanFailure(DonatePresenter.this, errorResponse, listener);
            }

            @Override
            public void onSuccess(Object data, Response response) {
                releaseDeletePlanSuccess(DonatePresenter.this);
                listener.onSuccess();
            }
        });
    }

    /**
     * Removes plans tied to one card, identified only by its par; unlike the other plan writes, no
     * user id is read or checked here.
     */
    @Override
    public void deleteDonatePlanAtCard(CardBasicModel cardModel, final OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (cardModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        String par = cardModel.getPar();
        // The call takes a request body, so an empty DummyRequest is passed; the card is
        // identified solely by par.
        DummyRequest request = new DummyRequest();

        getAspInterface().deleteDonatePlanAtCard(par, request, new ApiGateWayNullableCallback<Object>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                releasePlanAtCardFailure(DonatePresenter.this);
                deletePlanAtCardFailure(DonatePresenter.this, errorResponse, listener);
            }

            @Override
            public void onSuccess(Object data, Response response) {
                releasePlanAtCardSuccess(DonatePresenter.this);
                listener.onSuccess();
            }
        });
    }

    /**
     * Read-only lookup that does not use the busy flag, so it can run while a plan write is still
     * pending.
     */
    @Override
    public void getCampaign(String campaignId, final OnCampaignDataListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (TextUtils.isEmpty(campaignId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface().getDonateCampaign(campaignId, new ApiGateWayCallback<DonateCampaignData>() {
            @Override
            public void onSuccess(DonateCampaignData data, Response response) {
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                getCampaignFailure(DonatePresenter.this, errorResponse, listener);
            }
        });
    }

    /**
     * Per-card summary for one transaction type; both arguments are required because par and type
     * become query keys.
     */
    @Override
    public void getDonatePlanSummary(DonateTrType transactionType, CardBasicModel cardModel, final OnDonatePlanSummaryListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (transactionType == null || cardModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The map holds userId, par and the type code from DonateTrType.getType(), not the enum
        // itself.
        Map<String, Object> option = new HashMap<>();

        option.put("userId", userId);
        option.put("par", cardModel.getPar());
        option.put("type", transactionType.getType());

        getAspInterface().getDonatePlanSummary(option, new ApiGateWayCallback<DonatePlanSummaryData>() {
            @Override
            public void onSuccess(DonatePlanSummaryData data, Response response) {
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                planSummaryFailure(DonatePresenter.this, errorResponse, listener);
            }
        });
    }

    /**
     * Returns the user's stored presets; no arguments beyond the listener, since the user id comes
     * from getUserInfo.
     */
    @Override
    public void getDonatePresetPlan(final OnDonatePresetPlanListListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface().getDonatePresetPlan(userId, new ApiGateWayCallback<DonatePresetPlanListResponse>() {
            @Override
            public void onSuccess(DonatePresetPlanListResponse response, Response httpResponse) {
                // The listener receives the inner preset list from the response wrapper, not the
                // wrapper itself.
                listener.onSuccess(response.getPresetInfoList());
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                getPresetPlanFailure(DonatePresenter.this, errorResponse, listener);
            }
        });
    }

    /**
     * Summary for the current user under this asp id; getDonateSummaryInfoByKaId narrows the same
     * question to one kaId and returns DonateUserSummaryData instead.
     */
    @Override
    public void getDonateSummaryInfo(final OnDonateSummaryInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface().getDonateSummaryInfo(getAspId(), userId, new ApiGateWayCallback<DonateSummaryData>() {
            @Override
            public void onSuccess(DonateSummaryData data, Response response) {
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                DonatePresenter.this.summaryInfoFailure(DonatePresenter.this, errorResponse, listener);
            }
        });
    }

    /**
     * Both kaId and the user id must be non-empty; either missing fails validation before any
     * request is made.
     */
    @Override
    public void getDonateSummaryInfoByKaId(String kaId, final OnDonateSummaryInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (TextUtils.isEmpty(kaId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface().getDonateSummaryInfoByKaId(getAspId(), kaId, userId, new ApiGateWayCallback<DonateUserSummaryData>() {
            @Override
            public void onSuccess(DonateUserSummaryData data, Response response) {
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                DonatePresenter.this.summaryByKaIdFailure(DonatePresenter.this, errorResponse, listener);
            }
        });
    }

    /**
     * The only lookup here that needs no user id and accepts null input: with null
     * reqDonationCategoryData the map holds just aspId.
     */
    @Override
    public void getDonationCategory(ReqDonationCategoryData reqDonationCategoryData, final OnDonationCategoryDataListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        String aspId = getAspId();

        Map<String, Object> option = new HashMap<>();

        option.put("aspId", aspId);
        if (reqDonationCategoryData != null) {
            // Empty kaId or name strings are left out of the map rather than sent blank, so they
            // do not act as filters.
            if (!TextUtils.isEmpty(reqDonationCategoryData.getKaId())) {
                option.put("kaId", reqDonationCategoryData.getKaId());
            }
            if (!TextUtils.isEmpty(reqDonationCategoryData.getName())) {
                option.put("name", reqDonationCategoryData.getName());
            }
        }

        getAspInterface().getDonationCategory(option, new ApiGateWayCallback<DonationCategoryListData>() {
            @Override
            public void onSuccess(DonationCategoryListData data, Response response) {
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                donationCategoryFailure(DonatePresenter.this, errorResponse, listener);
            }
        });
    }

    /**
     * Forwarded unchanged to DonationV2Info; this class does no checks before the call.
     */
    @Override
    public void getDonationV2CardList(String kaId, OnDonationCardInfoListener listener) {
        DonationV2Info.getInstance().getDonationV2CardList(kaId, listener);
    }

    /**
     * Looks up one service entity under the current asp id; serviceId must be non-empty.
     */
    @Override
    public void getService(String serviceId, final OnDonateServiceListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (TextUtils.isEmpty(serviceId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface().getDonateService(getAspId(), serviceId, new ApiGateWayCallback<ProviderEntityData>() {
            @Override
            public void onSuccess(ProviderEntityData data, Response response) {
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                getServiceFailure(DonatePresenter.this, errorResponse, listener);
            }
        });
    }

    @Override
    public void getTermsAndConditions(String campaignId, final OnDonateTcInfoListener listener) {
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

        Map<String, Object> option = new HashMap<>();

        option.put("campaignId", campaignId);
        // userId is sent as a Long here, unlike the String used in the other maps, so it must be a
        // decimal string within long range; Long.parseLong throws NumberFormatException otherwise.
        option.put("userId", Long.parseLong(userId));

        getAspInterface().getDonateTermsAndConditions(option, new ApiGateWayCallback<DonateTcInfoData>() {
            @Override
            public void onSuccess(DonateTcInfoData data, Response response) {
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                getTermsFailure(DonatePresenter.this, errorResponse, listener);
            }
        });
    }

    /**
     * Pages through the user's plans newest first, filtered by campaign, kaId, transaction type
     * and at most two statuses.
     */
    @Override
    public void inquiryDonatePlanList(DonatePlanSearchData search, final int page, final int size, final OnDonatePlanListListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // && binds tighter than ||, so this rejects a null search or a status list with more than
        // two entries; a null or empty status list is allowed and means no status filter.
        if (search == null || search.getStatusList() != null && search.getStatusList().size() > 2) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Built before the map so both gateway overloads at the end share it.
        ApiGateWayCallback<DonatePlanListResponse> callback = new ApiGateWayCallback<DonatePlanListResponse>() {
            @Override
            public void onSuccess(DonatePlanListResponse response, Response resp) {
                List<DonatePlanData> donatePlanList = response.getContent();
                // A null content list becomes empty, so the listener never receives null for the
                // plan list.
                if (donatePlanList == null) donatePlanList = new ArrayList<>();

                PageInfo pageInfo = new PageInfo();

                pageInfo.setNumber(response.getNumber());
                pageInfo.setNumberOfElements(response.getNumberOfElements());
                // Size echoes the size the caller requested, while the other page fields come from
                // the server response.
                pageInfo.setSize(size);
                pageInfo.setTotalElements(response.getTotalElements());
                pageInfo.setTotalPages(response.getTotalPages());

                listener.onSuccess(donatePlanList, pageInfo);
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                inquiryPlanListFailure(DonatePresenter.this, errorResponse, listener);
            }
        };

        Map<String, Object> option = new HashMap<>();
        String aspId = getAspId();

        option.put("aspId", aspId);
        option.put("userId", userId);

        // Empty campaign and kaId filters and a null transaction type are left out of the map
        // entirely.
        if (!TextUtils.isEmpty(search.getCampaignId())) {
            option.put("campaignId", search.getCampaignId());
        }

        if (!TextUtils.isEmpty(search.getKaId())) {
            option.put("kaId", search.getKaId());
        }

        if (search.getTransactionType() != null) {
            option.put("type", search.getTransactionType().getType());
        }

        // Fixed sort, newest created first; callers cannot change it.
        option.put("orders", "created:DESC");

        option.put("page", page);
        option.put("size", size);

        // Example: statuses [A, B] give count 2 and use the overload taking two status codes,
        // since one map key cannot hold both values; [A] adds a single "status" key; a null or
        // empty list sends no status filter.
        int count = search.getStatusList() == null ? 0 : search.getStatusList().size();
        if (count == 2) {
            getAspInterface().inquiryDonatePlanList(option, search.getStatusList().get(0).getCode(), search.getStatusList().get(1).getCode(), callback);
        } else {
            if (count == 1) {
                option.put("status", search.getStatusList().get(0).getCode());
            }

            getAspInterface().inquiryDonatePlanList(option, callback);
        }
    }

    /**
     * Lists donation transactions for the current user, newest first, one page at a time.
     */
    @Override
    public void inquiryTransactionList(String kaId, final int page, final int size, final OnDonateTransactionListListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        Map<String, Object> option = new HashMap<>();

        // kaId is optional: null or empty leaves the filter out, listing transactions across all
        // kaIds.
        if (!TextUtils.isEmpty(kaId)) {
            option.put("kaId", kaId);
        }

        option.put("orders", "created:DESC");

        option.put("page", page);
        option.put("size", size);

        getAspInterface().inquiryDonateTransactionList(getAspId(), userId, option, new ApiGateWayCallback<DonateTransactionListResponse>() {
            @Override
            public void onSuccess(DonateTransactionListResponse response, Response resp) {
                List<DonationTransactionData> donationTransactionList = response.getContent();
                // Same null-to-empty rule as the plan list, and PageInfo.size again echoes the
                // requested size.
                if (donationTransactionList == null) donationTransactionList = new ArrayList<>();

                PageInfo pageInfo = new PageInfo();

                pageInfo.setNumber(response.getNumber());
                pageInfo.setNumberOfElements(response.getNumberOfElements());
                pageInfo.setSize(size);
                pageInfo.setTotalElements(response.getTotalElements());
                pageInfo.setTotalPages(response.getTotalPages());

                listener.onSuccess(donationTransactionList, pageInfo);
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                transactionListFailure(DonatePresenter.this, errorResponse, listener);
            }
        });
    }

    /**
     * Forwarded unchanged to DonationInfo; no checks are done in this class.
     */
    @Override
    public void requestDonation(String kaId, RequestDonationData requestData, CardBasicModel cardData, final OnDonateResultListener listener) {
        DonationInfo.getInstance().requestDonation(kaId, requestData, cardData, listener);
    }

    /**
     * Copies only serviceId, par and cardId from the card into CardTxData; the DonationCardInfo
     * overload below does the same, so both reach donateV2 in one shape. cardBasicModel must be
     * non-null, since its getters are called without a check.
     */
    @Override
    public void requestDonationV2(String kaId, DonationV2ReqData donationV2ReqData, CardBasicModel cardBasicModel, final OnTaskFinishWithIntlListener listener) {
        CardTxData cardTxData = new CardTxData();

        cardTxData.setServiceId(cardBasicModel.getServiceId());
        cardTxData.setPar(cardBasicModel.getPar());
        cardTxData.setCardId(cardBasicModel.getCardId());

        DonationV2Info.getInstance().donateV2(kaId, donationV2ReqData, cardTxData, listener);
    }

    /**
     * Builds two maps: params for single-valued filters and paging, and queryMap for filters that
     * may repeat, orders and status, each folded into one pre-encoded string.
     */
    @Override
    public void searchCampaignList(DonateCampaignSearchData data, final int page, final int size, final OnCampaignDataListListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (data == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        Map<String, Object> params = new HashMap<>();

        String aspId = getAspId();
        params.put("aspId", aspId);

        // hasWebLink is sent only when set; null means no filter on that field.
        if (data.getHasWebLink() != null) {
            params.put("hasWebLink", data.getHasWebLink());
        }

        if (!TextUtils.isEmpty(data.getKaId())) {
            params.put("kaId", data.getKaId());
        }

        if (!TextUtils.isEmpty(data.getCampaignName())) {
            params.put("name", data.getCampaignName());
        }

        if (!TextUtils.isEmpty(data.getOrganizationName())) {
            params.put("organizationName", data.getOrganizationName());
        }

        // Giving an end date also adds queryPeriod START_DATE, so the end date is always paired
        // with that period value.
        if (!TextUtils.isEmpty(data.getQueryEndDate())) {
            params.put("queryEndDate", data.getQueryEndDate());
            params.put("queryPeriod", "START_DATE");
        }

        if (!TextUtils.isEmpty(data.getQueryPlanType())) {
            params.put("queryPlanType", data.getQueryPlanType());
        }

        // UNKNOWN means no show filter; any other value is sent as its type code.
        if (data.getShowYn() != DonateCampaignShowType.UNKNOWN) {
            params.put("showYn", data.getShowYn().getType());
        }

        // Negative category values mean not set; 0 counts as a category and is sent.
        if (data.getFirstCategory() >= 0) {
            params.put("firstCategory", data.getFirstCategory());
        }

        if (data.getSecondCategory() >= 0) {
            params.put("secondCategory", data.getSecondCategory());
        }

        params.put("page", page);
        params.put("size", size);

        StringBuilder builder;

        Map<String, Object> queryMap = new HashMap<>();

        // Example: orders ["created:DESC", "name:ASC"] become
        // "created%3ADESC&orders=name%3AASC&orders=", and the trim below leaves
        // "created%3ADESC&orders=name%3AASC", so one map entry carries repeated orders pairs.
        if (data.getOrders() != null && data.getOrders().size() > 0) {
            builder = new StringBuilder();

            for (String order : data.getOrders()) {
                try {
                    builder.append(URLEncoder.encode(order, "UTF-8"));
                } catch (UnsupportedEncodingException e1) {
                    // Every Java platform must support UTF-8, so this catch only logs; the
                    // separator is still appended, keeping the trim count right.
                    KonaLog.e(e1, TAG);
                }

                builder.append("&orders=");
            }

            // "&orders=" is eight characters, so trimming eight removes only the separator left by
            // the last pass; the size check above ensures at least one pass, so the length never
            // goes negative.
            builder.setLength(builder.length() - 8);
            queryMap.put("orders", builder);
        }

        if (data.getStatusList() != null && data.getStatusList().size() > 0) {
            builder = new StringBuilder();

            // Same joining as orders, using each status's getStatus() string; "&status=" is also
            // eight characters, matching the trim below.
            for (DonateCampaignStatus status : data.getStatusList()) {
                try {
                    builder.append(URLEncoder.encode(status.getStatus(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    KonaLog.e(e, TAG);
                }

                builder.append("&status=");
            }

            builder.setLength(builder.length() - 8);
            queryMap.put("status", builder);
        }

        getAspInterface().inquiryDonateCampaignList(params, queryMap, new ApiGateWayCallback<InquiryDonateCampaignResponse>() {
            @Override
            public void onSuccess(InquiryDonateCampaignResponse response, Response resp) {
                // Content is not replaced with an empty list here, so the listener can receive
                // null.
                List<DonateCampaignData> campaignList = response.getContent();

                if (campaignList != null && campaignList.size() > 0) {
                    for (DonateCampaignData campaignData : campaignList) {
                        // Each campaign is stamped with the server time reported in this response,
                        // so every item in the page carries the same server clock reading.
                        campaignData.setServerCurrentDateTime(response.getServerCurrentDateTime());
                    }
                }

                PageInfo pageInfo = new PageInfo();

                pageInfo.setNumber(response.getNumber());
                pageInfo.setNumberOfElements(response.getNumberOfElements());
                pageInfo.setSize(size);
                pageInfo.setTotalElements(response.getTotalElements());
                pageInfo.setTotalPages(response.getTotalPages());

                listener.onSuccess(campaignList, pageInfo);
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                searchCampaignFailure(DonatePresenter.this, errorResponse, listener);
            }
        });
    }

    /**
     * Dispatches on seq: 0 creates, any other value updates. A negative seq reaches
     * updateDonatePlan, which rejects seq <= 0, so only positive values are updated. The target
     * methods do the initialization check.
     */
    @Override
    public void setDonatePlan(DonatePlanData planData, final CardBasicModel cardData, final OnTaskFinishWithIntlListener listener) {
        if (planData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
        } else if (planData.getSeq() == 0) {
            createDonatePlan(planData, cardData, listener);
        } else {
            updateDonatePlan(planData, cardData, listener);
        }
    }

    /**
     * Saves one preset for the current user, resolving par and point policy from the card when one
     * is given.
     */
    @Override
    public void setDonatePresetPlan(DonatePresetPlanData presetData, CardBasicModel cardModel, final OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // Balance-only presets are accepted only with ONETIME: ONLY_BALANCE with any other type
        // fails here, while ONLY_BALANCE with ONETIME passes and later gets the USER policy.
        if (presetData == null || (presetData.getMeansType() == DonateWayType.ONLY_BALANCE && presetData.getTransactionType() != DonateTrType.ONETIME)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        String aspId = getAspId();

        // A single preset is sent, wrapped in a list because the request carries a list.
        List<DonatePresetPlanInfo> presetPlanList = new ArrayList<>();
        DonatePresetPlanInfo presetPlanData = new DonatePresetPlanInfo();

        presetPlanData.setAspId(aspId);
        // Parsed to long like in getTermsAndConditions, so the user id must be a decimal string.
        presetPlanData.setUserId(Long.parseLong(userId));

        presetPlanData.setDonateDay(presetData.getDonateDay());
        presetPlanData.setValue(presetData.getValue());
        presetPlanData.setTransactionType(presetData.getTransactionType());

        // The card's par wins over the preset's stored par whenever a card is given.
        if (cardModel != null) {
            presetPlanData.setPar(cardModel.getPar());
        } else {
            presetPlanData.setPar(presetData.getPar());
        }
        presetPlanData.setMeansType(presetData.getMeansType());

        presetPlanData.setDonationPointType(presetData.getDonationPointType());
        // && binds tighter than ||: the USER policy with aspId as its id applies to USER_CASH of
        // any means, or to ONLY_BALANCE with ONETIME whatever its point type. Other point types
        // than the two named here leave the policy fields unset.
        if (presetData.getDonationPointType() == DonationMeansType.USER_CASH || presetData.getMeansType() == DonateWayType.ONLY_BALANCE && presetData.getTransactionType() == DonateTrType.ONETIME) {
            presetPlanData.setPolicyId(aspId);
            presetPlanData.setPolicyType(PointPolicyType.USER);
        } else if (presetData.getDonationPointType() == DonationMeansType.CARD_POINT) {
            // With a card, the requested policy type and id must match one of the card's point
            // models; without a card nothing is checked and the preset's policy is copied as
            // given.
            if (cardModel != null) {
                boolean checkedPolicy = false;

                List<KonaPointModel> pointList = cardModel.getPointModelList();
                for (KonaPointModel model : pointList) {
                    if (model.getPolicyType() == presetData.getPolicyType() && model.getPolicyId().equals(presetData.getPolicyId())) {
                        checkedPolicy = true;
                        break;
                    }
                }

                if (!checkedPolicy) {
                    // The flag was already set above, so it must be released on this early return.
                    clearCallingApis();
                    onCallbackFailureErrorMandatoryValidation(listener);
                    return;
                }
            }

            presetPlanData.setPolicyId(presetData.getPolicyId());
            presetPlanData.setPolicyType(presetData.getPolicyType());
        }

        presetPlanList.add(presetPlanData);

        DonatePresetPlanListRequest request = new DonatePresetPlanListRequest();
        request.setPresetInfoList(presetPlanList);

        getAspInterface().setDonatePresetPlan(userId, request, new ApiGateWayNullableCallback<Object>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                releaseSetPresetPlanFailure(DonatePresenter.this);
                setPresetPlanFailure(DonatePresenter.this, errorResponse, listener);
            }

            @Override
            public void onSuccess(Object data, Response response) {
                releaseSetPresetPlanSuccess(DonatePresenter.this);
                listener.onSuccess();
            }
        });
    }

    /**
     * Forwarded unchanged to DonationV2Info; no checks are done in this class.
     */
    @Override
    public void simulationDonationV2(CheckDonationV2ReqData checkDonationV2ReqData, OnCheckDonationResultListener listener) {
        DonationV2Info.getInstance().simulationDonationV2(checkDonationV2ReqData, listener);
    }

    /**
     * Mirror of createDonatePlan that requires an existing plan, seq above zero, and a non-ONETIME
     * type; it does not read the user id, since seq alone keys the endpoint.
     */
    @Override
    public void updateDonatePlan(DonatePlanData planData, CardBasicModel cardData, final OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (planData == null || planData.getSeq() <= 0 || planData.getTransactionType() == DonateTrType.ONETIME) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        // Same null rule as create: a card whose point list lacks the plan's CARD_POINT policy
        // yields null, and the flag is released before reporting.
        final DonatePlanRequest request = buildPlanRequest(getAspId(), planData, cardData, listener);
        if (request == null) {
            clearCallingApis();
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        String seq = String.valueOf(planData.getSeq());

        getAspInterface().updateDonatePlan(seq, request, new ApiGateWayNullableCallback<Object>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                releaseUpdatePlanFailure(DonatePresenter.this);
                updatePlanFailure(DonatePresenter.this, errorResponse, listener);
            }

            @Override
            public void onSuccess(Object data, Response response) {
                // Success uses releaseUpdatePlanCall; it and releaseUpdatePlanFailure both just
                // clear the busy flag.
                releaseUpdatePlanCall(DonatePresenter.this);
                listener.onSuccess();
            }
        });
    }

    /**
     * Takes a raw List; no busy flag is used, so concurrent updates are not refused here.
     */
    @Override
    public void updateTermsAndConditions(List agreedList, final OnTaskFinishListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (agreedList == null || agreedList.size() == 0) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        List<DonateTcAgreeData> agreedTcInfos = new ArrayList<>();

        for (Object item : agreedList) {
            // Each element is cast to DonateTcAgreedInfoData, so an element of any other type
            // throws ClassCastException before any request is made.
            DonateTcAgreedInfoData agreeData = (DonateTcAgreedInfoData) item;

            DonateTcAgreeData tcData = new DonateTcAgreeData();

            // The status enum is sent by name(), and a null status stays null rather than failing.
            tcData.setStatus(agreeData.getStatus() == null ? null : agreeData.getStatus().name());
            tcData.setTcContentId(agreeData.getTcContentId());
            tcData.setTcDefinitionId(agreeData.getTcDefinitionId());
            tcData.setSocialNumber(agreeData.getSocialNumber());

            agreedTcInfos.add(tcData);
        }

        DonateUpdateTcRequest tcAgreement = new DonateUpdateTcRequest();
        tcAgreement.setAgreedTcInfos(agreedTcInfos);

        getAspInterface().updateDonateTermsAndConditions(userId, tcAgreement, new ApiGateWayNullableCallback<Object>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                updateTermsFailure(DonatePresenter.this, errorResponse, listener);
            }

            @Override
            public void onSuccess(Object data, Response response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * Maps planData into a DonatePlanRequest and resolves its point policy; returns null only when
     * CARD_POINT is requested with a card lacking that policy. planData must be non-null; callers
     * check it first. The listener argument is not read here.
     */
    public final DonatePlanRequest buildPlanRequest(String aspId, DonatePlanData planData, CardBasicModel selectedCardModel, OnTaskFinishWithIntlListener listener) {
        DonatePlanRequest request = new DonatePlanRequest();

        request.setAspId(aspId);
        request.setCampaignId(planData.getCampaignId());
        request.setDonateDay(planData.getDonateDay());
        request.setKaId(planData.getKaId());
        request.setStatus(planData.getStatus());
        request.setValue(planData.getValue());
        request.setTransactionType(planData.getTransactionType());
        request.setReceiptYn(planData.getReceiptYn());

        // With a card, par, serviceId and the display token's last four come from it; without one,
        // planData's stored values are used. deleteDonatePlan always takes the planData branch.
        if (selectedCardModel != null) {
            request.setPar(selectedCardModel.getPar());
            request.setServiceId(selectedCardModel.getServiceId());
            request.setToken(selectedCardModel.getDisplayTokenFour());
        } else {
            request.setPar(planData.getPar());
            request.setServiceId(planData.getServiceId());
            request.setToken(planData.getToken());
        }
        request.setDonationPointType(planData.getDonationPointType());

        PointPolicyType policyType = planData.getPolicyType();
        // USER_CASH ignores planData's policy and uses aspId with type USER. Example: CARD_POINT
        // with plan policy (P, "x") and a card listing only (P, "y") finds no match and returns
        // null; without a card the policy is copied unchecked.
        if (planData.getDonationPointType() == DonationMeansType.USER_CASH) {
            request.setPolicyId(aspId);
            request.setPolicyType(PointPolicyType.USER);
        } else if (planData.getDonationPointType() == DonationMeansType.CARD_POINT) {
            if (selectedCardModel != null) {
                boolean checkedPolicy = false;

                List<KonaPointModel> pointList = selectedCardModel.getPointModelList();
                for (KonaPointModel model : pointList) {
                    if (model.getPolicyType() == policyType && model.getPolicyId().equals(planData.getPolicyId())) {
                        checkedPolicy = true;
                        break;
                    }
                }

                // 카드포인트에 해당 Policy 없으면 결제 불가..
                if (!checkedPolicy) {
                    return null;
                }
            }

            request.setPolicyId(planData.getPolicyId());
            request.setPolicyType(policyType);
        } else if (planData.getDonationPointType() == DonationMeansType.NONE) {
            request.setPolicyId(planData.getPolicyId());
            request.setPolicyType(policyType);
        }

        return request;
    }

    /**
     * Each release helper only clears the busy flag; they are split by operation and outcome but
     * behave identically, so any of them ends the pending write.
     */
    public static void releaseUpdatePlanCall(DonatePresenter provider) {
        provider.clearCallingApis();
    }

    public static void releaseUpdatePlanFailure(DonatePresenter provider) {
        provider.clearCallingApis();
    }

    public static void releaseCreatePlanSuccess(DonatePresenter provider) {
        provider.clearCallingApis();
    }

    public static void releaseCreatePlanFailure(DonatePresenter provider) {
        provider.clearCallingApis();
    }

    public static void releaseDeletePlanSuccess(DonatePresenter provider) {
        provider.clearCallingApis();
    }

    public static void releaseDeletePlanFailure(DonatePresenter provider) {
        provider.clearCallingApis();
    }

    public static void releaseSetPresetPlanSuccess(DonatePresenter provider) {
        provider.clearCallingApis();
    }

    public static void releaseSetPresetPlanFailure(DonatePresenter provider) {
        provider.clearCallingApis();
    }

    public static void releasePlanAtCardSuccess(DonatePresenter provider) {
        provider.clearCallingApis();
    }

    public static void releasePlanAtCardFailure(DonatePresenter provider) {
        provider.clearCallingApis();
    }

    /**
     * Each failure helper forwards the gateway error to onCallbackFailure with the given listener;
     * the helpers differ only in name and in which callback calls them.
     */
    public static void planSummaryFailure(DonatePresenter provider, ApiGateWayResponse errorResponse, final OnKonaBaseListener listener) {
        provider.onCallbackFailure(errorResponse, listener);
    }

    public static void getPresetPlanFailure(DonatePresenter provider, ApiGateWayResponse errorResponse, final OnKonaBaseListener listener) {
        provider.onCallbackFailure(errorResponse, listener);
    }

    public static void setPresetPlanFailure(DonatePresenter provider, ApiGateWayResponse errorResponse, final OnKonaBaseListener listener) {
        provider.onCallbackFailure(errorResponse, listener);
    }

    public static void deletePlanFailure(DonatePresenter provider, ApiGateWayResponse errorResponse, final OnKonaBaseListener listener) {
        provider.onCallbackFailure(errorResponse, listener);
    }

    public static void getCampaignFailure(DonatePresenter provider, ApiGateWayResponse errorResponse, final OnKonaBaseListener listener) {
        provider.onCallbackFailure(errorResponse, listener);
    }

    public static void createPlanFailure(DonatePresenter provider, ApiGateWayResponse errorResponse, final OnKonaBaseListener listener) {
        provider.onCallbackFailure(errorResponse, listener);
    }

    public static void updatePlanFailure(DonatePresenter provider, ApiGateWayResponse errorResponse, final OnKonaBaseListener listener) {
        provider.onCallbackFailure(errorResponse, listener);
    }

    public static void inquiryPlanListFailure(DonatePresenter provider, ApiGateWayResponse errorResponse, final OnKonaBaseListener listener) {
        provider.onCallbackFailure(errorResponse, listener);
    }

    public static void transactionListFailure(DonatePresenter provider, ApiGateWayResponse errorResponse, final OnKonaBaseListener listener) {
        provider.onCallbackFailure(errorResponse, listener);
    }

    public static void searchCampaignFailure(DonatePresenter provider, ApiGateWayResponse errorResponse, final OnKonaBaseListener listener) {
        provider.onCallbackFailure(errorResponse, listener);
    }

    public static void donationCategoryFailure(DonatePresenter provider, ApiGateWayResponse errorResponse, final OnKonaBaseListener listener) {
        provider.onCallbackFailure(errorResponse, listener);
    }

    /**
     * Same forwarding as the helpers above, used by getService's failure callback.
     */
    public static void getServiceFailure(DonatePresenter presenter, ApiGateWayResponse errorResponse, OnKonaBaseListener listener) {
        presenter.onCallbackFailure(errorResponse, listener);
    }

    public static void getTermsFailure(DonatePresenter presenter, ApiGateWayResponse errorResponse, OnKonaBaseListener listener) {
        presenter.onCallbackFailure(errorResponse, listener);
    }

    public static void updateTermsFailure(DonatePresenter presenter, ApiGateWayResponse errorResponse, OnKonaBaseListener listener) {
        presenter.onCallbackFailure(errorResponse, listener);
    }

    public static void summaryInfoFailure(DonatePresenter presenter, ApiGateWayResponse errorResponse, OnKonaBaseListener listener) {
        presenter.onCallbackFailure(errorResponse, listener);
    }

    public static void summaryByKaIdFailure(DonatePresenter presenter, ApiGateWayResponse errorResponse, OnKonaBaseListener listener) {
        presenter.onCallbackFailure(errorResponse, listener);
    }

    /**
     * Used by deleteDonatePlanAtCard after releasePlanAtCardFailure has already cleared the busy
     * flag.
     */
    public static void deletePlanAtCardFailure(DonatePresenter presenter, ApiGateWayResponse errorResponse, OnKonaBaseListener listener) {
        presenter.onCallbackFailure(errorResponse, listener);
    }

	/**
	 * Same as the CardBasicModel overload but reads from DonationCardInfo; donationCard must be
	 * non-null, since its getters are called without a check.
	 */
	@Override
    public void requestDonationV2(String kaId, DonationV2ReqData donationV2ReqData, DonationCardInfo donationCard, final OnTaskFinishWithIntlListener listener) {
    	CardTxData cardTxData = new CardTxData();

		cardTxData.setServiceId(donationCard.getServiceId());
		// 카드식별코드
		cardTxData.setPar(donationCard.getPar());
		cardTxData.setCardId(donationCard.getCardId());

		DonationV2Info.getInstance().donateV2(kaId, donationV2ReqData, cardTxData, listener);
	}
}
