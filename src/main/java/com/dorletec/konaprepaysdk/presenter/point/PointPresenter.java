/*
 * Handles the point features of the prepaid SDK by checking input and then either calling the ASP
 * gateway itself or passing the call to a shared helper. The directly implemented methods check
 * SDK initialization, read the user id from getUserInfo(), and check required card fields such as
 * the PAR or service id. They then build a parameter map or request object and call either the
 * callback-style getAspInterface() or a Retrofit Call from getAspInterface2(). Results reach the
 * caller's listener on success, or through onCallbackFailure on failure. The settings and summary
 * calls share the inherited calling-APIs flag, which rejects a second request while one is
 * pending. Mobile gift card, affiliate, conversion and log features are forwarded to the
 * MobileGiftCardInfo, AffiliatePointInfo, KonaPointInfo and KonaPointNewInfo instances.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.SetRedeemPointRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.SetRedeemPointV2Request;
import com.dorletec.konaprepaysdk.communicator.asp.request.SettingsOfPointUsageRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.CardPointPoliciesResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetCurrentPointBenefitInfoResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.SettingsOfPointUsageResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.AffiliateAllianceType;
import com.dorletec.konaprepaysdk.enums.KonaPointType;
import com.dorletec.konaprepaysdk.enums.QuerySubType;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryReqData;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointPolicyReqData;
import com.dorletec.konaprepaysdk.model.data.AvailableCardListForMobileGiftCardReqData;
import com.dorletec.konaprepaysdk.model.data.AvailablePointByMerchantReqData;
import com.dorletec.konaprepaysdk.model.data.AvailablePointConversionReqData;
import com.dorletec.konaprepaysdk.model.data.AvailablePointData;
import com.dorletec.konaprepaysdk.model.data.BenefitBasicCashbackReqData;
import com.dorletec.konaprepaysdk.model.data.CancelGiftedMobileGiftCardReqData;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData;
import com.dorletec.konaprepaysdk.model.data.CurrentPointBenefitInfoData;
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointData;
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData;
import com.dorletec.konaprepaysdk.model.data.KonaPointModel;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardExtensionReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardGiftHistoryReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardPurchaseCancelReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardPurchaseDetailReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardPurchaseHistoryReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardPurchaseReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardReceiveReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardRefundReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardSendReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardShopBrandInfoReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardShopListReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardTransferReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardUsageHistoryReqData;
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfoData;
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosReqData;
import com.dorletec.konaprepaysdk.model.data.PointConversionReqData;
import com.dorletec.konaprepaysdk.model.data.PointDisplayBenefitData;
import com.dorletec.konaprepaysdk.model.data.PointHoldingData;
import com.dorletec.konaprepaysdk.model.data.PointLogsReqData;
import com.dorletec.konaprepaysdk.model.data.PointPaymentPrityReqData;
import com.dorletec.konaprepaysdk.model.data.PointPolicyReqData;
import com.dorletec.konaprepaysdk.model.data.PointSummaryInfoData;
import com.dorletec.konaprepaysdk.model.data.PointSummaryInfoReqData;
import com.dorletec.konaprepaysdk.model.data.PointSummaryReqData;
import com.dorletec.konaprepaysdk.model.data.RedeemPointV2ReqData;
import com.dorletec.konaprepaysdk.model.data.RefundPointReqData;
import com.dorletec.konaprepaysdk.model.data.RemainTimePointData;
import com.dorletec.konaprepaysdk.model.data.RemainTimeV2Data;
import com.dorletec.konaprepaysdk.model.data.TransferAffiliatePointOnceReqData;
import com.dorletec.konaprepaysdk.model.data.TxDiscountLogsReqData;
import com.dorletec.konaprepaysdk.model.data.UserOwnedMobileGiftCardListReqData;
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData;
import com.dorletec.konaprepaysdk.presenter.PointProvider;
import com.dorletec.konaprepaysdk.presenter.setup.SetUpInfo;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Declares no fields of its own; each method either sends one gateway request after its checks or
 * forwards its arguments to a helper instance, and overloads funnel into a shared internal or
 * most-specific version.
 */
public class PointPresenter extends KonaPrePayApiHelper implements PointProvider {

    /**
     * Sets the inherited TAG before the first log call, so the "Create" entry and every
     * Retrofit2Callback later built with TAG carry this class's simple name.
     */
    public PointPresenter() {
        TAG = PointPresenter.class.getSimpleName();
        KonaLog.d(TAG, "Create");
    }

    @Override
    public void getRemainRedeemTime(final OnRemainTimeListener onRemainTimeListener) {
        // The method returns at once when the initialization check fails, so the user lookup and
        // the request below never run on an uninitialized SDK.
        if (!checkPrePaySDKInitializationStatus(onRemainTimeListener)) {
            return;
        }

        // A null or empty user id ends the call through the mandatory-validation failure, and no
        // request is sent.
        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onRemainTimeListener);
            return;
        }

        // Only the remaining time is taken from the response; getRemainRedeemTimeV2 calls the same
        // endpoint but passes on the whole RemainTimePointData.
        final ApiGateWayCallback<RemainTimePointData> listener = new ApiGateWayCallback<RemainTimePointData>() {
            @Override
            public void onSuccess(RemainTimePointData responseData, Response response) {
                onRemainTimeListener.onSuccess(responseData.getRemainTime());
            }

            @Override
            public void onFailure(ApiGateWayResponse responseData, ApiError apiError) {
                // Gateway failures go through the inherited onCallbackFailure helper with the same
                // listener; every ApiGateWayCallback in this class handles failure this way.
                onCallbackFailure(responseData, onRemainTimeListener);
            }
        };

        // The callback is built before the request and handed to the gateway along with the user
        // id; the listener is called from it once the reply arrives.
        getAspInterface().getRemainTimeofRedeem(userId, listener);
    }

    @Override
    public void cancelRedeemTime(final OnTaskFinishListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        // The cancel endpoint takes the user id wrapped in a UserIdRequest body, not as a plain
        // argument as getRemainTimeofRedeem does.
        UserIdRequest userIdRequest = new UserIdRequest();
        userIdRequest.setUserId(userId);

        getAspInterface().cancelRedeemPoint(userIdRequest, new ApiGateWayCallback<ApiGateWayResponse>() {

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                onTaskFinishListener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, onTaskFinishListener);
            }
        });

    }

    @Override
    public void getCardPointPolicies(PointPolicyReqData reqData, final OnCardPointPoliciesListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // Only a null request is rejected; the fields inside reqData go to the Retrofit interface
        // as they are.
        if (reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Uses the Retrofit Call interface instead of the callback gateway. The lambda handles
        // only a successful body and passes just its policy list on; all other outcomes are left
        // to Retrofit2Callback, which is given the listener and TAG.
        Call<CardPointPoliciesResponse> call = getAspInterface2().fetchCardPointPolicies(reqData);
        call.enqueue(new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<CardPointPoliciesResponse>) response -> listener.onSuccess(response.getPolicyList())));
    }

    @Override
    public void getCardPointPolicyInfo(CardBasicModel cardData, final OnCardPointPolicyListener onCardPointPolicyListener) {
        if (!checkPrePaySDKInitializationStatus(onCardPointPolicyListener)) {
            return;
        }

        // This lookup is keyed by the card's service id, not its PAR, so a card with a null or
        // empty service id fails validation.
        if (cardData == null || TextUtils.isEmpty(cardData.getServiceId())) {
            onCallbackFailureErrorMandatoryValidation(onCardPointPolicyListener);
            return;
        }

        // The response object is handed to the listener as received, with no unwrapping.
        getAspInterface().getCardPointPolicy(cardData.getServiceId(), new ApiGateWayCallback<CardPointPolicyData>() {
            @Override
            public void onSuccess(CardPointPolicyData responseData, Response response) {
                onCardPointPolicyListener.onSuccess(responseData);
            }

            @Override
            public void onFailure(ApiGateWayResponse responseData, ApiError apiError) {
                onCallbackFailure(responseData, onCardPointPolicyListener);
            }
        });
    }

    @Override
    public void getCardPointPolicyInfo(CardBasicModel cardData, String policyId, final OnCardPointPolicyListener onCardPointPolicyListener) {
        if (!checkPrePaySDKInitializationStatus(onCardPointPolicyListener)) {
            return;
        }

        // Works like the one-argument lookup, but here the policy id is also mandatory and is sent
        // to the policy-specific endpoint.
        if (cardData == null || TextUtils.isEmpty(cardData.getServiceId()) || TextUtils.isEmpty(policyId)) {
            onCallbackFailureErrorMandatoryValidation(onCardPointPolicyListener);
            return;
        }

        getAspInterface().getCardPointPolicyWithPolicyId(cardData.getServiceId(), policyId, new ApiGateWayCallback<CardPointPolicyData>() {
            @Override
            public void onSuccess(CardPointPolicyData responseData, Response response) {
                onCardPointPolicyListener.onSuccess(responseData);
            }

            @Override
            public void onFailure(ApiGateWayResponse responseData, ApiError apiError) {
                onCallbackFailure(responseData, onCardPointPolicyListener);
            }
        });
    }

    @Override
    public void getUserPointPolicyInfo(final OnUserPointPolicyListener onUserPointPolicyListener) {
        if (!checkPrePaySDKInitializationStatus(onUserPointPolicyListener)) {
            return;
        }

        // The ASP id comes from the SetUpInfo singleton; this query needs no user id and does not
        // check one.
        String aspId = SetUpInfo.getInstance().getAspId();

        // The user point policy is returned to the listener exactly as the gateway delivers it.
        getAspInterface().getUserPointPolicy(aspId, new ApiGateWayCallback<UserPointPolicyData>() {
            @Override
            public void onSuccess(UserPointPolicyData responseData, Response response) {
                onUserPointPolicyListener.onSuccess(responseData);
            }

            @Override
            public void onFailure(ApiGateWayResponse responseData, ApiError apiError) {
                onCallbackFailure(responseData, onUserPointPolicyListener);
            }
        });

    }

    @Override
    public void getAvailablePoint(final OnAvailablePointListener onAvailablePointListener) {
        if (!checkPrePaySDKInitializationStatus(onAvailablePointListener)) {
            return;
        }

        // User points have no card, so the PAR is null; getAvailablePointInternal then uses the
        // user id as the target.
        getAvailablePointInternal(KonaPointType.USER, null, onAvailablePointListener);
    }

    @Override
    public void getAvailablePoint(CardBasicModel cardData, final OnAvailablePointListener onAvailablePointListener) {
        if (!checkPrePaySDKInitializationStatus(onAvailablePointListener)) {
            return;
        }

        // A card query needs a non-empty PAR because the PAR becomes the target value sent to the
        // server.
        if (cardData == null || TextUtils.isEmpty(cardData.getPar())) {
            onCallbackFailureErrorMandatoryValidation(onAvailablePointListener);
            return;
        }

        getAvailablePointInternal(KonaPointType.CARD, cardData.getPar(), onAvailablePointListener);
    }

    /**
     * Shared by both getAvailablePoint overloads, which run the initialization check before
     * calling it; this method checks only the user id and does not repeat that check.
     */
    public final void getAvailablePointInternal(KonaPointType pointType, String cardPar, final OnAvailablePointListener onAvailablePointListener) {
        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onAvailablePointListener);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("pointType", pointType.getType());
        // For USER the target is the user id itself, and for any other type it is the card PAR.
        // For example, user "u1" asking for CARD points on PAR "p9" sends userId=u1, pointType
        // from KonaPointType.CARD.getType(), and target=p9.
        if (KonaPointType.USER == pointType) {
            params.put("target", userId);
        } else {
            params.put("target", cardPar);
        }

        // The AvailablePointData reply goes to the listener unchanged; both overloads share this
        // callback shape.
        getAspInterface().getAvailablePoint(params, new ApiGateWayCallback<AvailablePointData>() {
            @Override
            public void onSuccess(AvailablePointData availablePointData, Response response) {
                onAvailablePointListener.onSuccess(availablePointData);
            }

            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, onAvailablePointListener);
            }
        });

    }

    @Override
    public void getSettingsOfUserPointUsage(final OnKonaCustomPointInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // 사용자 인증 정보 체크
        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The user's own settings are requested with a one-element target list holding only the
        // user id.
        List<String> targetList = new ArrayList<>();
        targetList.add(userId);
        getSettingsOfPointUsageInternal(targetList, userId, listener);
    }

    /**
     * The target list is raw, and getSettingsOfPointUsageInternal casts each element to String, so
     * callers must pass PAR or user id strings or a ClassCastException follows.
     */
    @Override
    public void getSettingsOfPointUsage(List targetList, final OnKonaCustomPointInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // An empty list is rejected here because the internal method cuts off a trailing comma and
        // needs at least one target to do so.
        if (targetList == null || targetList.size() == 0) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // 사용자 인증 정보 체크
        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Reached only after the list and user id checks pass; the duplicate-call check happens
        // inside the internal method.
        getSettingsOfPointUsageInternal(targetList, userId, listener);
    }

    @Override
    public void getSettingsOfCardPointUsage(CardBasicModel cardData, final OnKonaCustomPointInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (cardData == null || TextUtils.isEmpty(cardData.getPar())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // 사용자 인증 정보 체크
        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // A card's settings use its PAR as the single target; the user id is still sent separately
        // as userId.
        List<String> targetList = new ArrayList<>();
        targetList.add(cardData.getPar());
        getSettingsOfPointUsageInternal(targetList, userId, listener);

    }

    /**
     * Shared by the three settings getters after their initialization and user checks. It requires
     * a non-empty targetList of Strings; each caller guarantees at least one element.
     */
    public final void getSettingsOfPointUsageInternal(List targetList, final String userId, final OnKonaCustomPointInfoListener listener) {
        // The inherited calling-APIs flag rejects a new settings or summary request while one is
        // still pending; the caller gets the duplication-call failure, and the request is not
        // queued.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("aspId", getAspId());
        params.put("userId", userId);
        // The targets are joined with commas and the final comma is cut off. ["p1", "p2"] builds
        // "p1,p2," and setLength leaves "p1,p2"; a single "u1" becomes "u1," and then "u1".
        StringBuilder targets = new StringBuilder();
        for (Iterator iter = targetList.iterator(); iter.hasNext(); ) {
            String target = (String) iter.next();
            targets.append(target).append(",");
        }
        targets.setLength(targets.length() - 1);
        params.put("targets", targets.toString());
        // The flag is set only after the parameters are built and just before the request. Both
        // callbacks below clear it first, so a request that has been sent releases the flag
        // whether it succeeds or fails.
        setCallingApis();

        // The ASP id, user id and joined targets go as one query map.
        getAspInterface().getSettingsOfPointUsage(params, new ApiGateWayCallback<SettingsOfPointUsageResponse>() {
            @Override
            public void onSuccess(SettingsOfPointUsageResponse responseData, Response response) {
                clearCallingApis();
                // A null custom list from the server is replaced with an empty list, so on success
                // the listener always gets a list object.
                if (responseData.getCustomList() == null) {
                    List<KonaCustomPointInfoData> dataList = new ArrayList<>();
                    listener.onSuccess(dataList);
                } else {
                    listener.onSuccess(responseData.getCustomList());
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse responseData, ApiError apiError) {
                clearCallingApis();
                onCallbackFailure(responseData, listener);
            }
        });
    }

    @Override
    public void setSettingsOfPointUsage(List targetList, final OnKonaCustomPointInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (targetList == null || targetList.size() == 0) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Elements are cast to KonaCustomPointData. Only the first element's target is checked for
        // emptiness; the rest of the list is sent unchecked.
        KonaCustomPointData tmp = (KonaCustomPointData) targetList.get(0);
        if (TextUtils.isEmpty(tmp.getTarget())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Checked after all input validation, so rejected input never touches the flag. Once
        // setCallingApis runs, the flag stays set until one of the callbacks below clears it.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        SettingsOfPointUsageRequest settingsOfPointUsageRequest = new SettingsOfPointUsageRequest();
        settingsOfPointUsageRequest.setAspId(getAspId());
        settingsOfPointUsageRequest.setUserId(userId);
        // The request carries the ASP id, the user id, the fixed call name "APP" and the caller's
        // custom list as given.
        settingsOfPointUsageRequest.setCallName("APP");
        settingsOfPointUsageRequest.setCustomList(targetList);

        // The server's reply uses the same SettingsOfPointUsageResponse type as the getter, and
        // its custom list goes back to the same listener type.
        getAspInterface().setSettingsOfPointUsage(settingsOfPointUsageRequest, new ApiGateWayCallback<SettingsOfPointUsageResponse>() {
            @Override
            public void onSuccess(SettingsOfPointUsageResponse responseData, Response response) {
                clearCallingApis();
                // As in the getter, a null custom list in the reply becomes an empty list before
                // the listener is called.
                if (responseData.getCustomList() == null) {
                    List<KonaCustomPointInfoData> dataList = new ArrayList<>();
                    listener.onSuccess(dataList);
                } else {
                    listener.onSuccess(responseData.getCustomList());
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse responseData, ApiError apiError) {
                clearCallingApis();
                onCallbackFailure(responseData, listener);
            }
        });
    }

    @Override
    public void konaPointSummary(final OnPointSummaryListener onPointSummaryListener) {
        if (!checkPrePaySDKInitializationStatus(onPointSummaryListener)) {
            return;
        }

        // The no-argument summary is a USER summary: only the point type is set, and the shared
        // overload fills in the target from the user id.
        PointSummaryReqData reqData = new PointSummaryReqData();
        reqData.setPointType(KonaPointType.USER);
        konaPointSummary(reqData, onPointSummaryListener);
    }

    @Override
    public void konaPointSummary(CardBasicModel cardData, final OnPointSummaryListener onPointSummaryListener) {
        // Delegates with a null policy id; the shared summary method treats null as absent and
        // leaves policyId out of the parameters.
        konaPointSummary(cardData, null, onPointSummaryListener);
    }

    @Override
    public void konaPointSummary(CardBasicModel cardData, String policyId, final OnPointSummaryListener onPointSummaryListener) {
        if (!checkPrePaySDKInitializationStatus(onPointSummaryListener)) {
            return;
        }

        if (cardData == null || TextUtils.isEmpty(cardData.getPar())) {
            onCallbackFailureErrorMandatoryValidation(onPointSummaryListener);
            return;
        }

        // Builds a CARD request from the card's PAR and the optional policy id; the initialization
        // check has already run by this point.
        PointSummaryReqData reqData = new PointSummaryReqData();
        reqData.setPointType(KonaPointType.CARD);
        reqData.setPar(cardData.getPar());
        reqData.setCardPolicyId(policyId);
        konaPointSummary(reqData, onPointSummaryListener);
    }

    /**
     * Every summary overload ends here. No initialization check runs in this method: the other
     * three overloads run it before delegating, but a caller passing its own PointSummaryReqData
     * reaches this method without it.
     */
    @Override
    public void konaPointSummary(PointSummaryReqData reqData, final OnPointSummaryListener onPointSummaryListener) {

        // 사용자 인증 정보 체크
        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onPointSummaryListener);
            return;
        }

        // Uses the same inherited isCallingApis and setCallingApis pair as the settings calls, and
        // the flag is set only after the user check passes.
        if (isCallingApis()) {
            onCallbackDuplicationCall(onPointSummaryListener);
            return;
        }
        setCallingApis();

        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // The target follows the same rule as getAvailablePointInternal, user id for USER and PAR
        // otherwise; reqData.getPointType() must be set, because both lines read it.
        if (KonaPointType.USER == reqData.getPointType()) {
            params.put("target", userId);
        } else {
            params.put("target", reqData.getPar());
        }
        params.put("pointType", reqData.getPointType().getType());
        // The optional filters policyId, baseMonth and cnvgAspId are added only when non-empty, so
        // with null or "" the server receives no such key.
        if (!TextUtils.isEmpty(reqData.getCardPolicyId())) {
            params.put("policyId", reqData.getCardPolicyId());
        }
        if (!TextUtils.isEmpty(reqData.getBaseMonth())) {
            params.put("baseMonth", reqData.getBaseMonth());
        }
        if (!TextUtils.isEmpty(reqData.getCnvgAspId())) {
            params.put("cnvgAspId", reqData.getCnvgAspId());
        }

        // The summary reply is handed to the listener unchanged.
        getAspInterface().inquiryPointSummary(params, new ApiGateWayCallback<PointSummaryInfoData>() {
            @Override
            public void onSuccess(final PointSummaryInfoData responseData, Response response) {
                // The flag is cleared before the listener runs, so a listener that starts another
                // summary from inside this callback is not rejected as a duplicate.
                clearCallingApis();
                onPointSummaryListener.onSuccess(responseData);
            }

            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                clearCallingApis();
                onCallbackFailure(apiGateWayResponse, onPointSummaryListener);
            }
        });

    }

    @Override
    public void setRedeemPoint(long point, final OnTaskFinishListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }

        // User redemption has no card, so null card data and index 0 are passed;
        // setRedeemPointInternal reads neither for the USER type.
        setRedeemPointInternal(KonaPointType.USER, point, null, 0, onTaskFinishListener);
    }

    @Override
    public void setRedeemPoint(CardBasicModel cardData, int pointIndex, long point, final OnTaskFinishListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }

        // Card redemption needs a PAR; the point index is checked later against the card's point
        // model list.
        if (cardData == null || TextUtils.isEmpty(cardData.getPar())) {
            onCallbackFailureErrorMandatoryValidation("The card information error", onTaskFinishListener);
            return;
        }
        setRedeemPointInternal(KonaPointType.CARD, point, cardData, pointIndex, onTaskFinishListener);
    }

    /**
     * This variant takes the point model directly instead of an index. A null cardData means a
     * user-point redemption, whatever pointModel holds.
     */
    @Override
    public void setRedeemPoint(CardBasicModel cardData, KonaPointModel pointModel, long point, final OnTaskFinishListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }

        // Zero and negative amounts are rejected before any user lookup, and the failure message
        // includes the amount: point = 0 gives "The point must be positive value, point = 0".
        if (point <= 0) {
            onCallbackFailureErrorMandatoryValidation("The point must be positive value, point = " + point, onTaskFinishListener);
            return;
        }

        // 사용자 인증 정보 체크
        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }
        SetRedeemPointRequest request = new SetRedeemPointRequest();
        request.setUserId(userId);

        // Exactly one of userPoint and cardPoint carries the amount and the other is 0. A user
        // redemption of 500 sends userPoint=500 and cardPoint=0; a card redemption sends the
        // reverse plus the PAR.
        if (cardData == null) {
            request.setPointType(KonaPointType.USER.getType());
            request.setUserPoint(point);
            request.setCardPoint(0);
        } else {
            request.setPointType(KonaPointType.CARD.getType());
            request.setUserPoint(0);
            request.setCardPoint(point);
            request.setPar(cardData.getPar());
            // The policy id is optional here; when pointModel is null the card request goes
            // without one.
            if (pointModel != null) {
                request.setPolicyId(pointModel.getPolicyId());
            }
        }

        // Redemption replies carry no data for the caller; success is reported with the
        // no-argument onSuccess.
        getAspInterface().setRedeemPoint(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                onTaskFinishListener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, onTaskFinishListener);
            }
        });
    }

    /**
     * Shared by the two index-based setRedeemPoint overloads after their initialization check; it
     * runs the amount and user checks itself.
     */
    public final void setRedeemPointInternal(KonaPointType type, long point, CardBasicModel cardData, int pointIndex, final OnTaskFinishListener onTaskFinishListener) {
        if (point <= 0) {
            onCallbackFailureErrorMandatoryValidation("The point must be positive value, point = " + point, onTaskFinishListener);
            return;
        }

        // 사용자 인증 정보 체크
        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }
        SetRedeemPointRequest request = new SetRedeemPointRequest();
        request.setUserId(userId);
        request.setPointType(type.getType());

        // For a card, pointIndex picks the policy from cardData.getPointModelList(). With two
        // models, indexes 0 and 1 are accepted, and 2 or -1 fail with the index in the message.
        // cardData must be non-null for this type, which the card overload ensures.
        if (type == KonaPointType.CARD) {
            List<KonaPointModel> pointModelList = cardData.getPointModelList();
            if (pointIndex < 0 || pointIndex >= pointModelList.size()) {
                onCallbackFailureErrorMandatoryValidation("the point index is error, index = " + pointIndex, onTaskFinishListener);
                return;
            }
            request.setPolicyId(pointModelList.get(pointIndex).getPolicyId());
            request.setUserPoint(0);
            request.setCardPoint(point);
            request.setPar(cardData.getPar());
        } else {
            // For USER, the index and card data are never read.
            request.setUserPoint(point);
            request.setCardPoint(0);
        }
        // Same request and callback handling as the model-based overload above; only the way the
        // policy id is chosen differs.
        getAspInterface().setRedeemPoint(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                onTaskFinishListener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, onTaskFinishListener);
            }
        });

    }

    @Override
    public void getUserPointCardPointInfo(CardBasicModel cardData, final OnPointHoldingListener onPointHoldingListener) {
        if (!checkPrePaySDKInitializationStatus(onPointHoldingListener)) {
            return;
        }

        // Only a null card is rejected; its PAR is passed on without an emptiness check.
        if (cardData == null) {
            onCallbackFailureErrorMandatoryValidation(onPointHoldingListener);
            return;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onPointHoldingListener);
            return;
        }

        // Holdings are looked up by user id and card PAR together, and the reply goes to the
        // listener unchanged.
        getAspInterface().getPointHolding(userId, cardData.getPar(), new ApiGateWayCallback<PointHoldingData>() {
            @Override
            public void onSuccess(PointHoldingData responseData, Response response) {
                onPointHoldingListener.onSuccess(responseData);
            }

            @Override
            public void onFailure(ApiGateWayResponse responseData, ApiError apiError) {
                onCallbackFailure(responseData, onPointHoldingListener);
            }
        });
    }

    @Override
    public void getUserPointBenefitInfo(final OnPointBenefitInfoListener onPointBenefitInfoListener) {
        if (!checkPrePaySDKInitializationStatus(onPointBenefitInfoListener)) {
            return;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onPointBenefitInfoListener);
            return;
        }

        String aspId = SetUpInfo.getInstance().getAspId();

        Map<String, String> params = new HashMap<>();
        params.put("pointType", KonaPointType.USER.getType());

        // The request sends only the ASP id from SetUpInfo and the user id, and the reply data is
        // passed on as the nullable callback delivers it.
        getAspInterface().getUserPointBenefitInfo(aspId, userId, new ApiGateWayNullableCallback<PointBenefitInfoData>() {
            @Override
            public void onSuccess(PointBenefitInfoData responseData, Response response) {
                onPointBenefitInfoListener.onSuccess(responseData);
            }

            @Override
            public void onFailure(ApiGateWayResponse responseData, ApiError apiError) {
                onCallbackFailure(responseData, onPointBenefitInfoListener);
            }
        });
    }

    @Override
    public void getCardPointBenefitInfo(CardBasicModel cardData, String policyId, final OnPointBenefitInfoListener onPointBenefitInfoListener) {
        // Fixes the point type to CARD and reuses the four-argument benefit lookup, which does the
        // initialization and user checks.
        getCardPointBenefitInfo(cardData, KonaPointType.CARD, policyId, onPointBenefitInfoListener);
    }

    /**
     * This method and the gift card methods after it, through cancelGiftedMobileGiftCard, forward
     * their arguments unchanged to the shared MobileGiftCardInfo instance; this class runs no
     * initialization, user or duplicate checks for them.
     */
    @Override
    public void getMobileGiftCardImageTemplate(OnMobileGiftCardImageTemplateListener listener) {
        MobileGiftCardInfo.getSharedInstance().getMobileGiftCardImageTemplate(listener);
    }

    @Override
    public void getMobileGiftCardDetailData(String targetUserId, OnMobileGiftCardDetailInfoListener listener) {
        MobileGiftCardInfo.getSharedInstance().getMobileGiftCardDetailData(targetUserId, listener);
    }

    @Override
    public void getAvailableCardListForMobileGiftCard(AvailableCardListForMobileGiftCardReqData reqData, OnAvailableCardListForMobileGiftCardListener listener) {
        MobileGiftCardInfo.getSharedInstance().getAvailableCardListForMobileGiftCard(reqData, listener);
    }

    @Override
    public void purchaseMobileGiftCard(MobileGiftCardPurchaseReqData reqData, OnPurchaseMobileGiftCardListener listener) {
        MobileGiftCardInfo.getSharedInstance().purchaseMobileGiftCard(reqData, listener);
    }

    @Override
    public void getMobileGiftCardPurchaseHistory(MobileGiftCardPurchaseHistoryReqData reqData, OnMobileGiftCardPurchaseHistoryListListener listener) {
        MobileGiftCardInfo.getSharedInstance().getMobileGiftCardPurchaseHistory(reqData, listener);
    }

    @Override
    public void getMobileGiftCardPurchaseDetail(MobileGiftCardPurchaseDetailReqData reqData, OnMobileGiftCardPurchaseDetailListener listener) {
        MobileGiftCardInfo.getSharedInstance().getMobileGiftCardPurchaseDetail(reqData, listener);
    }

    @Override
    public void cancelMobileGiftCardPurchase(MobileGiftCardPurchaseCancelReqData reqData, OnTaskFinishWithIntlListener listener) {
        MobileGiftCardInfo.getSharedInstance().cancelMobileGiftCardPurchase(reqData, listener);
    }

    @Override
    public void refundMobileGiftCard(MobileGiftCardRefundReqData reqData, OnTaskFinishWithIntlListener listener) {
        MobileGiftCardInfo.getSharedInstance().refundMobileGiftCard(reqData, listener);
    }

    @Override
    public void getUserOwnedMobileGiftCardList(UserOwnedMobileGiftCardListReqData reqData, OnUserOwnedMobileGiftCardListListener listener) {
        MobileGiftCardInfo.getSharedInstance().getUserOwnedMobileGiftCardList(reqData, listener);
    }

    @Override
    public void getMobileGiftCardBuyCount(String targetUserId, OnMobileGiftCardBuyCountListener listener) {
        MobileGiftCardInfo.getSharedInstance().getMobileGiftCardBuyCount(targetUserId, listener);
    }

    @Override
    public void getMobileGiftCardDetailAndTransactionData(String giftCardTransactionId, OnMobileGiftCardStatusListener listener) {
        MobileGiftCardInfo.getSharedInstance().getMobileGiftCardDetailAndTransactionData(giftCardTransactionId, listener);
    }

    @Override
    public void getMobileGiftCardGiftDetail(String giftCardTransactionId, OnMobileGiftCardGiftDetailListener listener) {
        MobileGiftCardInfo.getSharedInstance().getMobileGiftCardGiftDetail(giftCardTransactionId, listener);
    }

    @Override
    public void getMobileGiftCardGiftHistory(MobileGiftCardGiftHistoryReqData reqData, OnMobileGiftCardGiftHistoryListener listener) {
        MobileGiftCardInfo.getSharedInstance().getMobileGiftCardGiftHistory(reqData, listener);
    }

    @Override
    public void getMobileGiftCardUsageHistory(MobileGiftCardUsageHistoryReqData reqObj, OnMobileGiftCardUsageHistoryListListener listener) {
        MobileGiftCardInfo.getSharedInstance().getMobileGiftCardUsageHistory(reqObj, listener);
    }

    @Override
    public void getMobileGiftCardShopList(MobileGiftCardShopListReqData reqObj, OnMobileGiftCardShopListListener listener) {
        MobileGiftCardInfo.getSharedInstance().getMobileGiftCardShopList(reqObj, listener);
    }

    @Override
    public void getMobileGiftCardShopBrandInfo(MobileGiftCardShopBrandInfoReqData reqObj, OnMobileGiftCardShopBrandInfoListener listener) {
        MobileGiftCardInfo.getSharedInstance().getMobileGiftCardShopBrandInfo(reqObj, listener);
    }

    @Override
    public void sendMobileGiftCard(MobileGiftCardSendReqData reqData, OnSendMobileGiftCardListener listener) {
        MobileGiftCardInfo.getSharedInstance().sendMobileGiftCard(reqData, listener);
    }

    @Override
    public void requestMobileGiftCardExtension(MobileGiftCardExtensionReqData reqData, OnMobileGiftCardExtensionListener listener) {
        MobileGiftCardInfo.getSharedInstance().requestMobileGiftCardExtension(reqData, listener);
    }

    @Override
    public void transferMobileGiftCard(MobileGiftCardTransferReqData reqData, OnTaskFinishWithIntlListener listener) {
        MobileGiftCardInfo.getSharedInstance().transferMobileGiftCard(reqData, listener);
    }

    @Override
    public void receiveMobileGiftCard(MobileGiftCardReceiveReqData reqData, OnReceiveMobileGiftCardListener listener) {
        MobileGiftCardInfo.getSharedInstance().receiveMobileGiftCard(reqData, listener);
    }

    @Override
    public void cancelGiftedMobileGiftCard(CancelGiftedMobileGiftCardReqData reqData, OnTaskFinishListener listener) {
        MobileGiftCardInfo.getSharedInstance().cancelGiftedMobileGiftCard(reqData, listener);
    }

    /**
     * cardData is not null-checked here; its service id is read every time and sent with the point
     * type, and the policy id is added only when non-empty.
     */
    @Override
    public void getCardPointBenefitInfo(CardBasicModel cardData, KonaPointType pointType, String policyId, final OnPointBenefitInfoListener onPointBenefitInfoListener) {
        if (!checkPrePaySDKInitializationStatus(onPointBenefitInfoListener)) {
            return;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onPointBenefitInfoListener);
            return;
        }

        String aspId = SetUpInfo.getInstance().getAspId();

        Map<String, String> params = new HashMap<>();
        params.put("pointType", pointType.getType());
        params.put("serviceId", cardData.getServiceId());
        if (!TextUtils.isEmpty(policyId)) {
            params.put("policyId", policyId);
        }

        // The ASP id and user id are path-level arguments, while the type, service id and optional
        // policy id go in the parameter map.
        getAspInterface().getCardPointBenefitInfo(aspId, userId, params, new ApiGateWayNullableCallback<PointBenefitInfoData>() {
            @Override
            public void onSuccess(PointBenefitInfoData responseData, Response response) {
                onPointBenefitInfoListener.onSuccess(responseData);
            }

            @Override
            public void onFailure(ApiGateWayResponse responseData, ApiError apiError) {
                onCallbackFailure(responseData, onPointBenefitInfoListener);
            }
        });
    }

    /**
     * Affiliate point operations go to the AffiliatePointInfo singleton with their arguments as
     * given; this class adds only the null check in the card-based transfer and the request
     * building in the consent-code transfer.
     */
    @Override
    public void getAffiliatedPoint(OnAffiliatePointListener listener) {
        AffiliatePointInfo.getInstance().getAffiliatedPoint(listener);
    }

    @Override
    public void checkAffiliatePoint(String parOrCi, OnAffiliatePointInfoListener listener) {
        AffiliatePointInfo.getInstance().checkAffiliatePoint(parOrCi, listener);
    }

    @Override
    public void applyAffiliatePoint(String concentCode, String parOrCi, OnTaskFinishWithIntlListener listener) {
        AffiliatePointInfo.getInstance().applyAffiliatePoint(concentCode, parOrCi, listener);
    }

    /**
     * Point conversion requests and merchant point queries are handed to the KonaPointInfo
     * singleton without local validation.
     */
    @Override
    public void getAvailablePointConversionInfo(AvailablePointConversionReqData reqData, OnAvailablePointConversionListener listener) {
        KonaPointInfo.getInstance().getAvailablePointConversionInfo(reqData, listener);
    }

    @Override
    public void requestPointConversion(PointConversionReqData reqData, OnTaskFinishWithIntlListener listener) {
        KonaPointInfo.getInstance().requestPointConversion(reqData, listener);
    }

    @Override
    public void getAvailableCardPointListByMerchant(AvailablePointByMerchantReqData reqData, OnAvailablePointListByMerchantListener listener) {
        KonaPointInfo.getInstance().getAvailableCardPointListByMerchant(reqData, listener);
    }

    @Override
    public void getBenefitBasicCashback(BenefitBasicCashbackReqData reqData, OnBenefitBasicCashbackListener listener) {
        // Basic cashback goes to KonaPointNewInfo, a different helper from the KonaPointInfo used
        // by the neighbouring methods.
        KonaPointNewInfo.getInstance().getBenefitBasicCashback(reqData, listener);
    }

    @Override
    public void getCurrentPointBenefitInfo(OnCurrentPointBenefitInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        String aspId = SetUpInfo.getInstance().getAspId();
        // With the nullable callback, a missing response or missing benefit info is reported as
        // success with null, not as a failure.
        getAspInterface().getCurrentPointBenefitInfo(aspId, new ApiGateWayNullableCallback<GetCurrentPointBenefitInfoResponse>() {
            @Override
            public void onSuccess(GetCurrentPointBenefitInfoResponse responseData, Response response) {
                if (responseData == null || responseData.getBenefitInfo() == null) {
                    listener.onSuccess(null);
                } else {
                    // The top-level accumulated total, remaining amount and server time are copied
                    // into the benefit info object taken from the response, so the listener
                    // receives all of them in one object.
                    CurrentPointBenefitInfoData data = responseData.getBenefitInfo();
                    data.setAccAmtTotal(responseData.getAccAmtTotal());
                    data.setRemainAmt(responseData.getRemainAmt());
                    data.setServerCurrentDateTime(responseData.getServerCurrentDateTime());
                    listener.onSuccess(data);
                }

            }

            @Override
            public void onFailure(ApiGateWayResponse responseData, ApiError apiError) {
                onCallbackFailure(responseData, listener);
            }
        });
    }

    @Override
    public void getDisplayBenefitPolicyGrant(String target, String policyId, OnPointDisplayBenefitListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // target is mandatory; policyId is optional and decides which gateway overload is called.
        if (TextUtils.isEmpty(target)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The callback is built once and shared by both branches below.
        ApiGateWayCallback<PointDisplayBenefitData> callback = new ApiGateWayCallback<PointDisplayBenefitData>() {
            @Override
            public void onSuccess(PointDisplayBenefitData responseData, Response response) {
                listener.onSuccess(responseData);
            }

            @Override
            public void onFailure(ApiGateWayResponse responseData, ApiError apiError) {
                onCallbackFailure(responseData, listener);
            }
        };

        String aspId = getAspId();
        // 두 번째 값이 없으면 해당 인자 없이 조회한다.
        if (TextUtils.isEmpty(policyId)) {
            getAspInterface().getDisplayBenefitPolicyGrant(aspId, target, callback);
        } else {
            getAspInterface().getDisplayBenefitPolicyGrant(aspId, target, policyId, callback);
        }
    }

    /**
     * Works like getDisplayBenefitPolicyGrant but without a target argument; only the ASP id and
     * the optional policy id are sent.
     */
    @Override
    public void getDisplayBenefitPolicyGrantByKaid(String policyId, OnPointDisplayBenefitListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        ApiGateWayCallback<PointDisplayBenefitData> callback = new ApiGateWayCallback<PointDisplayBenefitData>() {
            @Override
            public void onSuccess(PointDisplayBenefitData responseData, Response response) {
                listener.onSuccess(responseData);
            }

            @Override
            public void onFailure(ApiGateWayResponse responseData, ApiError apiError) {
                onCallbackFailure(responseData, listener);
            }
        };

        String aspId = getAspId();
        // A null or empty policy id selects the overload that sends only the ASP id.
        if (TextUtils.isEmpty(policyId)) {
            getAspInterface().getDisplayBenefitPolicyGrantByKaid(aspId, callback);
        } else {
            getAspInterface().getDisplayBenefitPolicyGrantByKaid(aspId, policyId, callback);
        }
    }

    /**
     * Discount and refund point queries are forwarded to KonaPointInfo unchanged.
     */
    @Override
    public void getTxDiscountLogs(TxDiscountLogsReqData reqData, OnTxDiscountLogsListener listener) {
        KonaPointInfo.getInstance().getTxDiscountLogs(reqData, listener);
    }

    @Override
    public void getRefundPointInformation(RefundPointReqData reqData, OnRefundPointInformationListener listener) {
        KonaPointInfo.getInstance().getRefundPointInformation(reqData, listener);
    }

    @Override
    public void getTransactionLogFromOnline(int page, int size, String startDate, String endDate, String sort, OnTransactionLogInquiryListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // The user-point log overload has no card, so the PAR and policy id are null and the type
        // is USER.
        getTransactionLogFromOnline(null, KonaPointType.USER, null, page, size, startDate, endDate, sort, listener);
    }

    @Override
    public void getTransactionLogFromOnline(CardBasicModel cardData, int page, int size, String startDate, String endDate, String sort, OnTransactionLogInquiryListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // A null cardData is not rejected here; it becomes a null PAR in a CARD-type request.
        getTransactionLogFromOnline(cardData == null ? null : cardData.getPar(), KonaPointType.CARD, null, page, size, startDate, endDate, sort, listener);
    }

    @Override
    public void getTransactionLogFromOnline(CardBasicModel cardData, String policyIdOrStartDate, int page, int size, String startDate, String endDate, String sort, OnTransactionLogInquiryListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // The second argument fills the request's policy id, not its start date; the separate
        // startDate argument supplies the date.
        getTransactionLogFromOnline(cardData == null ? null : cardData.getPar(), KonaPointType.CARD, policyIdOrStartDate, page, size, startDate, endDate, sort, listener);
    }

    /**
     * 온라인 조회를 한다.
     *
     * @param cardPar    카드 par
     * @param type       포인트 종류
     * @param policyId   정책 id
     * @param page       페이지 번호
     * @param size       페이지 사이즈
     * @param startDate  시작 날자
     * @param endDate    끝 날자
     * @param sort       정열 방식
     * @param onlistener 콜백 리스너
     */
    @Override
    public void getTransactionLogFromOnline(String cardPar, KonaPointType type, String policyId, int page, int size, String startDate, String endDate, String sort, OnTransactionLogInquiryListener onlistener) {
        // Packs the arguments into a PointLogsReqData: sort becomes the order-by direction, and
        // startDate and endDate become the transaction date range. No initialization check runs
        // here, unlike in the three overloads above.
        PointLogsReqData reqData = new PointLogsReqData();
        reqData.setPar(cardPar);
        reqData.setPointType(type);
        reqData.setPolicyId(policyId);
        reqData.setPage(page);
        reqData.setPageSize(size);
        reqData.setTransStartDt(startDate);
        reqData.setTransEndDt(endDate);
        reqData.setOrderByDirection(sort);
        KonaPointInfo.getInstance().getTransactionLogFromOnline(reqData, onlistener);
    }

    @Override
    public void getTransactionLogFromOnline(PointLogsReqData reqData, OnTransactionLogInquiryListener listener) {
        // Takes a ready request and forwards it with no checks.
        KonaPointInfo.getInstance().getTransactionLogFromOnline(reqData, listener);
    }

    /**
     * The benefit, government point and recharge queries from here down to
     * getCompositePaymentPointInfo forward to KonaPointInfo with their arguments as given.
     */
    @Override
    public void getPointBenefitInfos(PointBenefitInfosReqData reqData, PointBenefitInfosListener listener) {
        KonaPointInfo.getInstance().getPointBenefitInfos(reqData, listener);
    }

    @Override
    public void getPointGovAlarmCheckup(OnPointGovAlarmCheckupListener listener) {
        KonaPointInfo.getInstance().getPointGovAlarmCheckup(listener);
    }

    @Override
    public void getPointInfoOnRecharge(QuerySubType type, String cnvgAspId, OnPointInfoOnRechargeListener listener) {
        // The query subtype and cnvgAspId are passed through together, with no check that either
        // is set.
        KonaPointInfo.getInstance().getPointInfoOnRecharge(type, cnvgAspId, listener);
    }

    @Override
    public void getPointInfoListFromPar(String cardPar, OnPointInfoExDataListener onListener) {
        KonaPointInfo.getInstance().getPointInfoListFromPar(cardPar, onListener);
    }

    @Override
    public void getPointGovSummaryInfo(String cardPar, OnPointGovSummaryInfoListener listener) {
        KonaPointInfo.getInstance().getPointGovSummaryInfo(cardPar, listener);
    }

    @Override
    public void getPointGovSummaryInfo(PointSummaryInfoReqData reqData, OnPointSummaryInfoListener listener) {
        KonaPointInfo.getInstance().getPointGovSummaryInfo(reqData, listener);
    }

    /**
     * Both the PAR and the service id are forwarded as given for the composite payment lookup.
     */
    @Override
    public void getCompositePaymentPointInfo(String cardPar, String serviceId, OnCardPointInfoListener listener) {
        KonaPointInfo.getInstance().getCompositePaymentPointInfo(cardPar, serviceId, listener);
    }

    @Override
    public void getPointGovInfoDetail(CardBasicModel cardData, String policyId, OnPointGovInfoDetailListener listener) {
        // Only a null card is rejected up front; the policy id is then checked against the card's
        // own point models.
        if (cardData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // A linear search for a model whose policy id equals policyId: for models with ids "A" and
        // "B", "B" passes and "C" fails. A card with no point models always fails with "not
        // supported cardData".
        boolean isAvailable = false;
        for (KonaPointModel pointModel : cardData.getPointModelList()) {
            if (pointModel.getPolicyId().equals(policyId)) {
                isAvailable = true;
                break;
            }
        }

        if (!isAvailable) {
            onCallbackFailureErrorMandatoryValidation("not supported cardData", listener);
            return;
        }

        // Only the card's PAR and the matched policy id are forwarded; the card object itself goes
        // no further.
        KonaPointInfo.getInstance().getPointGovInfoDetail(cardData.getPar(), policyId, listener);
    }

    @Override
    public void getPointGovInfoDetail(String par, String policyId, OnPointGovInfoDetailListener listener) {
        // The PAR-based overload skips the card membership check and forwards straight to
        // KonaPointInfo.
        KonaPointInfo.getInstance().getPointGovInfoDetail(par, policyId, listener);
    }

    @Override
    public void getRedeemPointV2(String cardPar, OnRedeemPointV2Listener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        Map<String, String> queryMap = new HashMap<>();
        // par is optional; when it is empty the query map stays empty and only the user id is
        // sent.
        if (!TextUtils.isEmpty(cardPar)) {
            queryMap.put("par", cardPar);
        }

        // The listener receives the whole RemainTimeV2Data body from the Retrofit call; failures
        // are handled inside Retrofit2Callback.
        Call<RemainTimeV2Data> call = getAspInterface2().fetchRemainTimeV2(userId, queryMap);
        call.enqueue(new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<RemainTimeV2Data>) response -> listener.onSuccess(response)));
    }

    @Override
    public void getRemainRedeemTimeV2(OnRemainTimePointListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Same endpoint as getRemainRedeemTime, but the listener receives the whole
        // RemainTimePointData instead of only its remaining time.
        getAspInterface().getRemainTimeofRedeem(userId, new ApiGateWayCallback<RemainTimePointData>() {
            @Override
            public void onSuccess(RemainTimePointData remainTimePointData, Response response) {
                listener.onSuccess(remainTimePointData);
            }

            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                onCallbackFailure(apiGateWayResponse, listener);
            }
        });
    }

    @Override
    public void setRedeemPointV2(RedeemPointV2ReqData reqData, OnRedeemPointV2Listener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (reqData == null) {
            onCallbackFailureErrorMandatoryValidation("reqData is empty", listener);
            return;
        }

        // An empty agreement list is rejected with its own message; the list is read straight from
        // reqData, so it must not be null.
        if (reqData.getAgreementList().size() == 0) {
            onCallbackFailureErrorMandatoryValidation("agreementList is empty", listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        SetRedeemPointV2Request request = new SetRedeemPointV2Request();
        request.setUserId(userId);
        request.setAgreementList(reqData.getAgreementList());
        // The PAR is optional and is set only when non-empty; the agreements are sent as given.
        if (!TextUtils.isEmpty(reqData.getPar())) {
            request.setPar(reqData.getPar());
        }

        // The agreement request returns the same RemainTimeV2Data type as getRedeemPointV2, and
        // both pass it to an OnRedeemPointV2Listener.
        Call<RemainTimeV2Data> call = getAspInterface2().refreshRedeemPointAgreement(request);
        call.enqueue(new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<RemainTimeV2Data>) response -> listener.onSuccess(response)));
    }

    @Override
    public void setPointPaymentPriority(PointPaymentPrityReqData reqData, OnPointPaymentPrityListener listener) {
        // Setting and reading the payment priority are both delegated to KonaPointInfo.
        KonaPointInfo.getInstance().setPointPaymentPriority(reqData, listener);
    }

    @Override
    public void getPointPriorityInfo(String par, OnPointPrityInfoListener listener) {
        KonaPointInfo.getInstance().getPointPriorityInfo(par, listener);
    }

    @Override
    public void inquiryAffiliatePointAccumulated(int page, int size, OnAffiliatePointAccumulatedListListener listener) {
        AffiliatePointInfo.getInstance().inquiryAffiliatePointAccumulated(page, size, listener);
    }

    @Override
    public void inquiryAffiliatePointHistory(AffiliatePointHistoryReqData reqData, OnAffiliatePointHistoryListListener listener) {
        AffiliatePointInfo.getInstance().inquiryAffiliatePointHistory(reqData, listener);
    }

    @Override
    public void transferAffiliatePoint(CardBasicModel cardData, int point, OnTaskFinishWithIntlListener listener) {
        // Only the card-based overload checks for null card data; the PAR is forwarded without an
        // emptiness check, and the amount is not range-checked here.
        if (cardData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        AffiliatePointInfo.getInstance().transferAffiliatePoint(cardData.getPar(), point, listener);

    }

    @Override
    public void transferAffiliatePoint(String cardPar, int point, OnTaskFinishWithIntlListener listener) {
        // The PAR overload forwards directly with no local checks.
        AffiliatePointInfo.getInstance().transferAffiliatePoint(cardPar, point, listener);
    }


    @Override
    public void getAffiliatePointTermsAndConditions(String concentCode, OnAffiliatePointTcInfoListener listener) {
        AffiliatePointInfo.getInstance().getAffiliatePointTermsAndConditions(concentCode, listener);
    }

    @Override
    public void setAffiliatePointTermsAndConditions(List list, OnTaskFinishListener listener) {
        AffiliatePointInfo.getInstance().setAffiliatePointTermsAndConditions(list, listener);
    }

    @Override
    public void transferAffiliatePointOnce(String concentCode, String cardPar, int point, OnAffiliatePointSwapResultListener listener) {
        // Builds the single-transfer request: AffiliateAllianceType.conv converts the consent code
        // to an alliance type, and the PAR and amount are copied in. The prepared-request overload
        // below skips this step.
        TransferAffiliatePointOnceReqData reqData = new TransferAffiliatePointOnceReqData();
        reqData.setAllianceType(AffiliateAllianceType.conv(concentCode));
        reqData.setPar(cardPar);
        reqData.setAmount(point);
        AffiliatePointInfo.getInstance().transferAffiliatePointOnce(reqData, listener);
    }

    @Override
    public void transferAffiliatePointOnce(TransferAffiliatePointOnceReqData reqData, OnAffiliatePointSwapResultListener listener) {
        // Forwards a caller-built request unchanged.
        AffiliatePointInfo.getInstance().transferAffiliatePointOnce(reqData, listener);
    }

    @Override
    public void getAffiliatePointPolicy(AffiliatePointPolicyReqData reqData, OnAffiliatePointPolicyListListener listener) {
        AffiliatePointInfo.getInstance().getAffiliatePointPolicy(reqData, listener);
    }
}
