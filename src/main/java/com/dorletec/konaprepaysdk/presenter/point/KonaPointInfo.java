/*
 * Sends point-related requests to the service provider server and hands the results to listener
 * callbacks. Every public instance method follows the same order: it checks SDK initialization
 * with the inherited helper, validates mandatory inputs and the stored user id, builds a request,
 * and enqueues it. Validation failures go to onCallbackFailureErrorMandatoryValidation and end the
 * call before any request is sent. Most calls go through getAspInterface2() with a
 * Retrofit2Callback. Three calls go through getAspInterface() with an ApiGateWayCallback, whose
 * failures are routed through the static handle helpers to onCallbackFailure. One shared instance
 * is reached through the nested holder class, and requestPointConversion uses the inherited
 * calling flag to reject overlapping conversions.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.AvailableCardPointListByMerchantRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetCompositePaymentPointInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetPointBenefitInfosRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetPointPriorityInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetPointSummaryInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetRefundPointListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetTxDiscountLogsRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PointGovInfoDetailRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PointGovSummaryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PointTxLogInquiryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetCompositePaymentPointInfoResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetPointInfoListFromParResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.KonaPointType;
import com.dorletec.konaprepaysdk.enums.QuerySubType;
import com.dorletec.konaprepaysdk.model.data.AvailablePointByMerchantReqData;
import com.dorletec.konaprepaysdk.model.data.AvailablePointConversionReqData;
import com.dorletec.konaprepaysdk.model.data.DiscountTransactionLogData;
import com.dorletec.konaprepaysdk.model.data.ExpiryPointData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosReqData;
import com.dorletec.konaprepaysdk.model.data.PointConversionReqData;
import com.dorletec.konaprepaysdk.model.data.PointInfoExData;
import com.dorletec.konaprepaysdk.model.data.PointInfoOnRechargeData;
import com.dorletec.konaprepaysdk.model.data.PointLogsReqData;
import com.dorletec.konaprepaysdk.model.data.PointPaymentPrityReqData;
import com.dorletec.konaprepaysdk.model.data.PointSummaryInfoReqData;
import com.dorletec.konaprepaysdk.model.data.PointTxLogData;
import com.dorletec.konaprepaysdk.model.data.RefundPointReqData;
import com.dorletec.konaprepaysdk.model.data.TxDiscountLogsReqData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class provides APIs for point info with service provider server.
 *
 * @see OnAvailablePointConversionListener
 * @see OnAvailablePointListByMerchantListener
 * @see OnCardPointInfoListener
 * @see OnTransactionLogInquiryListener
 * @see OnPointPrityInfoListener
 * @see OnPointGovInfoDetailListener
 * @see OnPointInfoExDataListener
 * @see OnPointInfoOnRechargeListener
 * @see PointBenefitInfosListener
 * @see OnPointGovSummaryInfoListener
 * @see OnRefundPointInformationListener
 * @see OnPointPaymentPrityListener
 * @see OnPointSummaryInfoListener
 * @see OnPointGovAlarmCheckupListener
 * @see OnTxDiscountLogsListener
 */
public class KonaPointInfo extends KonaPrePayApiHelper {

    /**
     * TAG is the inherited field that every Retrofit2Callback in this class receives, so it is set
     * before any request can be made.
     */
    public KonaPointInfo() {
        TAG = KonaPointInfo.class.getSimpleName();
    }

    /**
     * Delegates to the holder class, so the shared instance is created on the first call rather
     * than when KonaPointInfo itself is loaded.
     */
    public static KonaPointInfo getInstance() {
        return InnerKonaPointInfo.getInstance();
    }

    public static class InnerKonaPointInfo {
        /**
         * Built once, when the JVM initializes InnerKonaPointInfo, which happens on the first
         * getInstance call.
         */
        private static final KonaPointInfo INSTANCE = new KonaPointInfo();

        private InnerKonaPointInfo() {}

        public static KonaPointInfo getInstance() {
            return INSTANCE;
        }
    }

    // Forward a failed gateway response to the listener.
    public static void handleRechargeFailure(KonaPointInfo info, ApiGateWayResponse response, OnKonaBaseListener listener) {
        info.onCallbackFailure(response, listener);
    }

    /**
     * Used by the gateway callback in getPointInfoListFromPar; only the gateway response is
     * forwarded, and the ApiError is dropped.
     */
    public static void handlePointInfoListFailure(KonaPointInfo info, ApiGateWayResponse response, OnKonaBaseListener listener) {
        info.onCallbackFailure(response, listener);
    }

    /**
     * Used by the gateway callback in getCompositePaymentPointInfo, with the same forwarding as
     * the other two helpers.
     */
    public static void handleCompositePaymentFailure(KonaPointInfo info, ApiGateWayResponse response, OnKonaBaseListener listener) {
        info.onCallbackFailure(response, listener);
    }

    /**
     * This API is used to inquire point information by merchant.
     */
    public void getAvailableCardPointListByMerchant(AvailablePointByMerchantReqData requestData, OnAvailablePointListByMerchantListener listener) {
        // A failed initialization check ends the call here, before any input is read or any
        // request is built.
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        // The null check must come first so that getPar() is never called on a null request; par
        // is the only field of requestData that is mandatory.
        if (requestData == null || TextUtils.isEmpty(requestData.getPar())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The user id comes from the stored user info, not from the caller; an empty id is
        // reported as the same mandatory-field failure as bad input.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        AvailableCardPointListByMerchantRequest requestApi = new AvailableCardPointListByMerchantRequest();

        requestApi.setUserId(userId);
        requestApi.setAspId(getAspId());
        requestApi.setPar(requestData.getPar());
        // serviceId, pointUseType and the merchant fields are copied as they are, unchecked, so
        // null values reach the request object.
        requestApi.setServiceId(requestData.getServiceId());
        requestApi.setPointUseType(requestData.getPointUseType());
        requestApi.setMerchantId(requestData.getMerchantId());
        requestApi.setMerchantType(requestData.getMerchantType());

        // On success the response body is passed unchanged to listener.onSuccess; failure handling
        // is left to Retrofit2Callback.
        getAspInterface2().fetchAvailableCardPointsByMerchant(requestApi).enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    /**
     * This API is used to inquire point information of cards or users.
     */
    public void getCompositePaymentPointInfo(String serviceId, String par, OnCardPointInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        // Both serviceId and par are mandatory; either one being null or empty stops the call.
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(par)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GetCompositePaymentPointInfoRequest requestApi = new GetCompositePaymentPointInfoRequest();
        requestApi.setServiceId(serviceId);
        requestApi.setPar(par);

        getAspInterface().getCompositePaymentPointInfo(requestApi, new ApiGateWayCallback<GetCompositePaymentPointInfoResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                // KonaPointInfo.this is passed because the static helper needs an instance on
                // which to call onCallbackFailure.
                handleCompositePaymentFailure(KonaPointInfo.this, response, listener);
            }

            @Override
            public void onSuccess(GetCompositePaymentPointInfoResponse data, Response response) {
                // Only the card point info part of the response reaches the listener.
                listener.onSuccess(data.getCardPointInfo());
            }
        });
    }

    /**
     * The caller's requestData object is itself the request body; no user id or aspId is added to
     * it.
     */
    public void getAvailablePointConversionInfo(AvailablePointConversionReqData requestData, OnAvailablePointConversionListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        // Both par and pointPolicyId are required; the other fields of requestData are not
        // checked.
        if (requestData == null || TextUtils.isEmpty(requestData.getPar())
                || TextUtils.isEmpty(requestData.getPointPolicyId())) {
            onCallbackFailureErrorMandatoryValidation(listener);

            return;
        }

        getAspInterface2().fetchPointConversionTarget(requestData).enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    /**
     * Only the user id is mandatory here; requestData may be null, in which case the request
     * carries just aspId and userId.
     */
    public void getPointBenefitInfos(PointBenefitInfosReqData requestData, PointBenefitInfosListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GetPointBenefitInfosRequest requestApi = new GetPointBenefitInfosRequest();
        requestApi.setAspId(getAspId());
        requestApi.setUserId(userId);

        // Each optional filter is copied only when it is set, so an unset field keeps whatever
        // default the request object has instead of being overwritten with null or "".
        if (requestData != null) {
            if (requestData.getSubType() != null) {
                // The enum is sent as its type string from getType(), not as the enum constant.
                requestApi.setSubType(requestData.getSubType().getType());
            }

            if (!TextUtils.isEmpty(requestData.getServiceId())) {
                requestApi.setServiceId(requestData.getServiceId());
            }

            if (!TextUtils.isEmpty(requestData.getKaId())) {
                requestApi.setKaId(requestData.getKaId());
            }

            if (!TextUtils.isEmpty(requestData.getRewardType())) {
                requestApi.setRewardType(requestData.getRewardType());
            }

            if (!TextUtils.isEmpty(requestData.getInquiryMonth())) {
                requestApi.setInquiryMonth(requestData.getInquiryMonth());
            }
        }

        getAspInterface2().fetchPointBenefitInfos(requestApi).enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    /**
     * Needs no input beyond the stored user id.
     */
    public void getPointGovAlarmCheckup(OnPointGovAlarmCheckupListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UserIdRequest requestApi = new UserIdRequest();
        requestApi.setUserId(userId);

        // Only the result field of the response body is passed on, not the whole body.
        getAspInterface2().fetchPointGovAlarmCheckup(requestApi).enqueue(new Retrofit2Callback<>(listener, TAG,
                resultData -> listener.onSuccess(resultData.getResult())));
    }

    public void getPointGovInfoDetail(String par, String policyId, OnPointGovInfoDetailListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        // policyId is mandatory, but par is not checked and is sent as given, even if null or
        // empty.
        if (TextUtils.isEmpty(policyId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        PointGovInfoDetailRequest requestApi = new PointGovInfoDetailRequest();
        requestApi.setUserId(userId);
        requestApi.setPar(par);
        requestApi.setPolicyId(policyId);

        // Each expiry entry is stamped with the server's current time from the response envelope,
        // so the listener gets a list whose items carry the reference time for judging expiry. For
        // example, three entries and a server time T give three entries that each have T set.
        getAspInterface2().fetchPointGovInfoDetail(requestApi).enqueue(new Retrofit2Callback<>(listener, TAG, resultData -> {
            if (resultData.getToExpiryPointList() != null) {
                for (ExpiryPointData data : resultData.getToExpiryPointList()) {
                    data.setServerCurrentDateTime(resultData.getServerCurrentDateTime());
                }
            }

            // A null list skips the loop and is delivered to the listener as null.
            listener.onSuccess(resultData.getToExpiryPointList());
        }));
    }

    /**
     * The aspId argument is sent as kaId, and only when non-empty; the request's own aspId always
     * comes from getAspId().
     */
    public void getPointGovSummaryInfo(String aspId, OnPointGovSummaryInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        PointGovSummaryRequest requestApi = new PointGovSummaryRequest();
        requestApi.setUserId(userId);
        requestApi.setAspId(getAspId());

        if (!TextUtils.isEmpty(aspId)) {
            requestApi.setKaId(aspId);
        }

        // Only the list of gov infos is delivered, not the rest of the response body.
        getAspInterface2().fetchPointGovSummary(requestApi).enqueue(new Retrofit2Callback<>(listener, TAG,
                resultData -> listener.onSuccess(resultData.getPointGovInfos())));
    }

    /**
     * par is mandatory and is passed directly to the interface, with no request object and no user
     * id.
     */
    public void getPointInfoListFromPar(String par, OnPointInfoExDataListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        if (TextUtils.isEmpty(par)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface().getPointInfoListFromPar(par, new ApiGateWayCallback<GetPointInfoListFromParResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                handlePointInfoListFailure(KonaPointInfo.this, response, listener);
            }

            @Override
            public void onSuccess(GetPointInfoListFromParResponse data, Response response) {
                // A null body, a null target list or an empty list is delivered as success with a
                // new, empty PointInfoExData rather than as a failure.
                if (data == null || data.getTargets() == null || data.getTargets().size() == 0) {
                    listener.onSuccess(new PointInfoExData());
                } else {
                    // Only the first target is delivered; with three targets, items 1 and 2 are
                    // ignored.
                    listener.onSuccess(data.getTargets().get(0));
                }
            }
        });
    }

    /**
     * Neither subType nor serviceId is validated, but subType must not be null, since its
     * getType() is called when the query map is built.
     */
    public void getPointInfoOnRecharge(QuerySubType subType, String serviceId, OnPointInfoOnRechargeListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String aspId = getAspId();
        // The map holds the optional query values for the gateway call; serviceId is put even when
        // null, and HashMap accepts the null value.
        Map<String, Object> optionQuery = new HashMap<>();
        optionQuery.put("subType", subType.getType());
        optionQuery.put("serviceId", serviceId);

        // aspId and userId go to the interface as separate arguments instead of inside a request
        // object.
        getAspInterface().getPointInfoOnRecharge(aspId, userId, optionQuery, new ApiGateWayCallback<PointInfoOnRechargeData>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                handleRechargeFailure(KonaPointInfo.this, response, listener);
            }

            @Override
            public void onSuccess(PointInfoOnRechargeData data, Response response) {
                listener.onSuccess(data);
            }
        });
    }

    public void getPointPriorityInfo(String par, OnPointPrityInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        // par is checked before the user id, so a missing par is reported even when no user is
        // stored.
        if (TextUtils.isEmpty(par)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GetPointPriorityInfoRequest requestApi = new GetPointPriorityInfoRequest();

        requestApi.setUserId(userId);
        requestApi.setPar(par);

        getAspInterface2().fetchPointPriorityInfo(requestApi).enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    public void getRefundPointInformation(RefundPointReqData requestData, OnRefundPointInformationListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        // A refund PAR list is required: null requestData, a null list or an empty list all fail
        // validation.
        if (requestData == null || requestData.getRefundParList() == null || requestData.getRefundParList().size() == 0) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GetRefundPointListRequest requestApi = new GetRefundPointListRequest();
        requestApi.setAspId(getAspId());
        requestApi.setUserId(userId);
        // The list is passed to the request as the caller gave it.
        requestApi.setRefundParList(requestData.getRefundParList());

        getAspInterface2().fetchRefundPointList(requestApi).enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));

    }

    /**
     * This call and getTxDiscountLogs start with the initialization check, then the request
     * null check.
     */
    public void getTransactionLogFromOnline(PointLogsReqData requestData, OnTransactionLogInquiryListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        if (requestData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        PointTxLogInquiryRequest requestApi = new PointTxLogInquiryRequest();

        requestApi.setAspId(getAspId());
        requestApi.setUserId(userId);

        // The point type decides the target. USER sends the stored user id, and CARD sends
        // requestData's par. Any other value, including null, sets neither pointType nor target.
        if (requestData.getPointType() == KonaPointType.USER) {
            requestApi.setPointType(requestData.getPointType().getType());
            requestApi.setTarget(userId);
        } else if (requestData.getPointType() == KonaPointType.CARD) {
            requestApi.setPointType(requestData.getPointType().getType());
            requestApi.setTarget(requestData.getPar());
        }

        // policyId, policyType and inquiryType are optional filters, sent only when non-empty.
        if (!TextUtils.isEmpty(requestData.getPolicyId())) {
            requestApi.setPolicyId(requestData.getPolicyId());
        }

        if (!TextUtils.isEmpty(requestData.getPolicyType())) {
            requestApi.setPolicyType(requestData.getPolicyType());
        }

        // Without a benefit filter (the user and card histories set none) isBenefitTran is left out.
        if (requestData.getIsBenefitTran() != null) requestApi.setIsBenefitTran(requestData.getIsBenefitTran().getStatus());

        if (!TextUtils.isEmpty(requestData.getInquiryType())) {
            requestApi.setInquiryType(requestData.getInquiryType());
        }

        // The date range, paging and sort order are copied without checks, whatever their values.
        requestApi.setTransStartDt(requestData.getTransStartDt());
        requestApi.setTransEndDt(requestData.getTransEndDt());
        requestApi.setPage(requestData.getPage());
        requestApi.setPageSize(requestData.getPageSize());
        requestApi.setOrderByDirection(requestData.getOrderByDirection());

        // The convergence-card fields are optional and are copied only when non-empty.
        if (!TextUtils.isEmpty(requestData.getInquireCnvgCards())) {
            requestApi.setInquireCnvgCards(requestData.getInquireCnvgCards());
        }

        if (!TextUtils.isEmpty(requestData.getCnvgAspId())) {
            requestApi.setCnvgAspId(requestData.getCnvgAspId());
        }

        getAspInterface2().fetchPointTxLogs(requestApi).enqueue(new Retrofit2Callback<>(listener, TAG, resultData -> {
            List<PointTxLogData> pointTxLogDataList = resultData.getPointLogs();
            // A missing log list is treated as a failure with the fixed code "30_1001". An empty
            // list is still a success and is delivered with its page info.
            if (pointTxLogDataList == null) {
                onCallbackFailure("30_1001", listener);
                return;
            }

            // The paging values come from the response, except size, which is the pageSize the
            // caller asked for. For example, a request with pageSize 20 reports size 20 even if
            // the server's last page holds 7 elements.
            PageInfo pageInfo = new PageInfo();
            pageInfo.setNumber(resultData.getNumber());
            pageInfo.setNumberOfElements(resultData.getNumberOfElements());
            pageInfo.setSize(requestData.getPageSize());
            pageInfo.setTotalElements(resultData.getTotalElements());
            pageInfo.setTotalPages(resultData.getTotalPages());

            listener.onSuccess(pointTxLogDataList, pageInfo);
        }));
    }

    /**
     * Follows the same pattern as getTransactionLogFromOnline but without point type, policy or
     * convergence filters; only the date range, paging and order are sent with the user id.
     */
    public void getTxDiscountLogs(TxDiscountLogsReqData requestData, OnTxDiscountLogsListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        if (requestData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();

        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GetTxDiscountLogsRequest requestApi = new GetTxDiscountLogsRequest();
        requestApi.setUserId(userId);
        requestApi.setTransStartDt(requestData.getTransStartDt());
        requestApi.setTransEndDt(requestData.getTransEndDt());
        requestApi.setPage(requestData.getPage());
        requestApi.setPageSize(requestData.getPageSize());
        requestApi.setOrderByDirection(requestData.getOrderByDirection());

        getAspInterface2().fetchTxDiscountLogs(requestApi).enqueue(new Retrofit2Callback<>(listener, TAG, resultData -> {
            // The log list goes to the listener as the response returns it, with no null check
            // here.
            List<DiscountTransactionLogData> discountTransactionLogDataList = resultData.getTransactionLogs();

            PageInfo pageInfo = new PageInfo();
            pageInfo.setNumber(resultData.getNumber());
            pageInfo.setNumberOfElements(resultData.getNumberOfElements());
            // As in getTransactionLogFromOnline, size reflects the requested pageSize rather than
            // a value from the response.
            pageInfo.setSize(requestData.getPageSize());
            pageInfo.setTotalElements(resultData.getTotalElements());
            pageInfo.setTotalPages(resultData.getTotalPages());

            listener.onSuccess(discountTransactionLogDataList, pageInfo);
        }));
    }

    public void requestPointConversion(PointConversionReqData requestData, OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        // All four PAR and policy id fields are required, and pointAmt must be positive. An amount
        // of 0 or less, for example 0, fails validation just as a missing field would.
        if (requestData == null || TextUtils.isEmpty(requestData.getFromPar())
                || TextUtils.isEmpty(requestData.getFromPointPolicyId())
                || TextUtils.isEmpty(requestData.getToPar())
                || TextUtils.isEmpty(requestData.getToPointPolicyId()) || requestData.getPointAmt() <= 0) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Only one conversion may be in flight; a second call made while the flag is set is
        // reported as a duplicate call and sends nothing.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }

        // The flag is set only after validation and the duplicate check, so a rejected request
        // never marks the helper as busy.
        setCallingApis();

        // Unlike the other calls, this callback also receives getDuplicate().
        getAspInterface2().transferPointConversion(requestData).enqueue(new Retrofit2Callback<>(listener, TAG, getDuplicate(), resultData -> {
            // The success carries no data from the response body; the listener only learns that
            // the conversion finished.
            listener.onSuccess();
        }));
    }

    /**
     * Only par is checked; the caller's requestData is sent as the request body as it is.
     */
    public void setPointPaymentPriority(PointPaymentPrityReqData requestData, OnPointPaymentPrityListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        if (requestData == null || TextUtils.isEmpty(requestData.getPar())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface2().fetchCustomPointPaymentPriority(requestData).enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    /**
     * An overload of getPointGovSummaryInfo, told apart by its parameter types, that sends a point
     * summary request instead of the gov summary request.
     */
    public void getPointGovSummaryInfo(PointSummaryInfoReqData requestData, OnPointSummaryInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        if (requestData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GetPointSummaryInfoRequest requestApi = new GetPointSummaryInfoRequest();
        requestApi.setUserId(userId);

        // USER targets the stored user id and uses getAspId() as policyId, while CARD targets par
        // and uses the caller's policyId. Any other point type leaves target, pointType and
        // policyId unset.
        if (requestData.getPointType() == KonaPointType.USER) {
            requestApi.setTarget(userId);
            requestApi.setPointType(requestData.getPointType().getType());
            requestApi.setPolicyId(getAspId());
        } else if (requestData.getPointType() == KonaPointType.CARD) {
            requestApi.setTarget(requestData.getPar());
            requestApi.setPointType(requestData.getPointType().getType());
            requestApi.setPolicyId(requestData.getPolicyId());
        }

        // baseMonth is copied for every point type, unchecked.
        requestApi.setBaseMonth(requestData.getBaseMonth());

        getAspInterface2().fetchPointSummaryInfo(requestApi).enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }
}
