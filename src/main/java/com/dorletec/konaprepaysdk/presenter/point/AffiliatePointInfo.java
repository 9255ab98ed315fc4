/*
 * Sends the current SDK user's affiliate point requests to the server and reports results to
 * caller-supplied listeners. Each public method checks SDK initialization and its required
 * arguments, builds a request, and passes it to an ASP interface with an anonymous callback. That
 * callback passes success data to the listener and sends failures through the static handle/fail
 * helpers at the bottom. Apply, transfer and transfer-once share the inherited "calling APIs"
 * flag: they refuse to start while it is set, set it before sending, and clear it in both
 * callbacks. The policy inquiry uses a second, Retrofit-based interface.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.AffiliatePointTcAgreeData;
import com.dorletec.konaprepaysdk.communicator.asp.request.ApplyAffiliatePointRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetAffiliatePointTcRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.SetAffiliatePointTcRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.TransferAffiliatePointOnceRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.TransferAffiliatePointRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.AffiliatePointAccumulatedResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.AffiliatePointHistoryResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.AffiliatePointSwapPolicyResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetAffiliatePointResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.AffiliateAllianceType;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointAccumulatedData;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointAccumulatedListData;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryData;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryReqData;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointInfoData;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointPolicyReqData;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointSwapPolicyData;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointSwapPolicyListData;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointSwapResultData;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcAgreedInfoData;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcInfoData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.TransferAffiliatePointOnceReqData;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the SDK's API helper, which provides the initialization check, user info, ASP
 * interfaces, the calling-APIs flag and the onCallback* reporting methods used throughout.
 */
public class AffiliatePointInfo extends KonaPrePayApiHelper {
    public AffiliatePointInfo() {
        // Sets the inherited TAG, which this class passes to KonaLog and to Retrofit2Callback.
        TAG = AffiliatePointInfo.class.getSimpleName();
    }

    // Holder class for singleton
    public static class InnerAffiliatePointInfo {
        /**
         * Created when the holder class is initialized, which happens on the first getInstance
         * call; JVM class initialization runs once, so concurrent first callers get the same
         * object.
         */
        private static AffiliatePointInfo INSTANCE = new AffiliatePointInfo();
        /**
         * The holder only carries the static field and is never instantiated.
         */
        private InnerAffiliatePointInfo() {}
        public static AffiliatePointInfo getInstance() { return INSTANCE; }
    }

    // Returns the singleton instance
    public static AffiliatePointInfo getInstance() { return InnerAffiliatePointInfo.getInstance(); }

    /**
     * Check affiliate point
     * @param allianceType : AffiliateAllianceType 의 멤버필드 중 하나
     * @param listener
     */
    public void checkAffiliatePoint(final String allianceType, final OnAffiliatePointInfoListener listener) {
        // A false result ends the call here; this method sends nothing and invokes no listener
        // method itself.
        boolean retVal = checkPrePaySDKInitializationStatus(listener);
        if (!retVal) {
            return;
        }

        // Covers both null and "", because TextUtils.isEmpty treats them alike.
        if (TextUtils.isEmpty(allianceType)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Check user info
        String userId = getUserInfo().getUserId();
        // Every request needs the stored user id; a null or empty id fails validation before
        // anything is sent.
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The request is a plain map with exactly two entries, userId and allianceType.
        Map<String, Object> req = new HashMap<>();
        req.put("userId", userId);
        req.put("allianceType", allianceType);

        // 요청
        getAspInterface().checkAffiliatePoint(req, new ApiGateWayCallback<AffiliatePointInfoData>() {
            @Override
            public void onFailure(ApiGateWayResponse failureDataObject, ApiError error) {
                // Delegates to onCallbackFailure with the server's failure object; the ApiError
                // argument is not used.
                handleCheckFailure(AffiliatePointInfo.this, failureDataObject, listener);
            }

            @Override
            public void onSuccess(AffiliatePointInfoData data, Response response) {
                // The server data is handed to the listener unchanged.
                listener.onSuccess(data);
            }
        });
    }

    /**
     * Request to apply the affiliate point payment
     *
     * @param allianceType : AffiliateAllianceType 의 멤버필드 중 하나
     * @param applyInfo apply information
     */
    public void applyAffiliatePoint(final String allianceType, final String applyInfo, final OnTaskFinishWithIntlListener listener) {
        // Returns silently when initialization fails, matching checkAffiliatePoint.
        boolean retVal = checkPrePaySDKInitializationStatus(listener);
        if (!retVal) {
            return;
        } else if (TextUtils.isEmpty(allianceType) || TextUtils.isEmpty(applyInfo)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Check user info
        String userId = getUserInfo().getUserId();
        // Runs before the duplicate-call check, so a missing user id never touches the
        // calling-APIs flag.
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // If an apply, transfer or transfer-once on this instance is still waiting for its
        // response, the caller gets a duplication callback instead of a second request.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        // Set only after every validation passes, so no early return leaves the flag set; from
        // here both callbacks must clear it, or every later apply or transfer would be rejected as
        // a duplicate.
        setCallingApis();

        // 요청 객체 생성
        ApplyAffiliatePointRequest req = new ApplyAffiliatePointRequest();
        req.setUserId(userId);
        req.setApplyInfo(applyInfo);
        req.setAllianceType(allianceType);

        // 요청
        getAspInterface().applyAffiliatePoint(req, new ApiGateWayNullableCallback<Object>() {
            @Override
            public void onFailure(ApiGateWayResponse failureDataObject, ApiError error) {
                // The flag is cleared before the listener is notified, so a listener that starts
                // another apply or transfer from inside its callback is not rejected as a
                // duplicate.
                releaseApplyFailedCall(AffiliatePointInfo.this);
                handleApplyFailure(AffiliatePointInfo.this, failureDataObject, listener);
            }

            @Override
            public void onSuccess(Object data, Response response) {
                // Clears the flag before reporting success, for the same reason as the failure
                // path; the response body is ignored.
                releaseApplyCall(AffiliatePointInfo.this);
                listener.onSuccess();
            }
        });
    }

    /**
     * Inquire an affiliated point
     *
     * @param listener indicates operation result of the method
     */
    public void getAffiliatedPoint(final OnAffiliatePointListener listener) {
        // Needs no arguments beyond the listener; the stored user id alone identifies whose points
        // are read.
        boolean retVal = checkPrePaySDKInitializationStatus(listener);
        if (!retVal) {
            return;
        }

        // Check user info
        String userId = getUserInfo().getUserId();
        // A missing user id is reported as a mandatory-value failure, the same as a missing
        // argument.
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Request
        getAspInterface().getAffiliatedPoint(userId, new ApiGateWayCallback<GetAffiliatePointResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse failureDataObject, ApiError error) {
                // Uses the same delegation as the other failure handlers.
                handlePointFailure(AffiliatePointInfo.this, failureDataObject, listener);
            }

            @Override
            public void onSuccess(GetAffiliatePointResponse getAffiliatePointResponse, Response response) {
                // Only the amount from the response reaches the listener; the other response
                // fields are dropped.
                listener.onSuccess(getAffiliatePointResponse.getAmount());
            }
        });
    }

    /**
     * Inquire a history of carrying out an affiliated point
     *
     * @param affiliatePointHistoryReqData Inquiry condition
     * @param listener indicates operation result of the method
     */
    public void inquiryAffiliatePointHistory(AffiliatePointHistoryReqData affiliatePointHistoryReqData, final OnAffiliatePointHistoryListListener listener) {
        // Initialization failure returns silently; a null inquiry condition is reported as a
        // validation failure.
        boolean retVal = checkPrePaySDKInitializationStatus(listener);
        if (!retVal) {
            return;
        } else if (affiliatePointHistoryReqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Check user info
        String userId = getUserInfo().getUserId();
        // Checked after the inquiry condition, so a null condition is reported first.
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Create map of query param
        Map<String, Object> params = new HashMap<>();
        // The date range is sent only when both ends are non-empty; a single date on its own is
        // dropped and the server gets no date filter.
        if (!TextUtils.isEmpty(affiliatePointHistoryReqData.getStartDate()) && !TextUtils.isEmpty(affiliatePointHistoryReqData.getEndDate())) {
            params.put("startDate", affiliatePointHistoryReqData.getStartDate());
            params.put("endDate", affiliatePointHistoryReqData.getEndDate());
        }
        // Page and size are always sent, taken as-is from the inquiry condition with no range
        // check.
        params.put("page", affiliatePointHistoryReqData.getPage());
        params.put("size", affiliatePointHistoryReqData.getPageSize());
        // The sort field is fixed to "updated" and only the direction comes from the caller; for
        // example, an order whose type is DESC sends orders=updated:DESC.
        if (affiliatePointHistoryReqData.getOrder() != null) {
            params.put("orders", "updated:" + affiliatePointHistoryReqData.getOrder().getType());     // Fixed key value
        }

        // Request
        getAspInterface().inquiryAffiliatePointHistory(userId, params, new ApiGateWayCallback<AffiliatePointHistoryResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse failureDataObject, ApiError error) {
                // Network or server failures go through the shared failure delegation.
                handleHistoryFailure(AffiliatePointInfo.this, failureDataObject, listener);
            }

            @Override
            public void onSuccess(AffiliatePointHistoryResponse affiliatePointHistoryResponse, Response response) {
                // Check PointHistoryContnentObject list
                List<AffiliatePointHistoryData> content = affiliatePointHistoryResponse.getContent();
                // A missing content list is reported with result code "30_1001". An empty list is
                // still a success and reaches the listener with its page info.
                if (content == null) {
                    failHistoryWithCode(AffiliatePointInfo.this, "30_1001", listener);
                    return;
                }

                // The size of each page
                PageInfo pageInfo = new PageInfo();
                // The page numbers and totals come from the response, but the page size below
                // comes from the request.
                pageInfo.setNumber(affiliatePointHistoryResponse.getNumber());
                pageInfo.setNumberOfElements(affiliatePointHistoryResponse.getNumberOfElements());
                // Echoes the requested page size rather than one reported by the server.
                pageInfo.setSize(affiliatePointHistoryReqData.getPageSize());
                pageInfo.setTotalElements(affiliatePointHistoryResponse.getTotalElements());
                pageInfo.setTotalPages(affiliatePointHistoryResponse.getTotalPages());

                // Finish task normally
                listener.onSuccess(content, pageInfo);
            }
        });
    }

    /**
     * Inquire a Affiliate Point policy list
     *
     * @param affiliatePointPolicyReqData Inquiry condition
     * @param listener indicates operation result of the method
     */
    public void getAffiliatePointPolicy(AffiliatePointPolicyReqData affiliatePointPolicyReqData, final OnAffiliatePointPolicyListListener listener) {
        // Unlike the other inquiries, this one sends no user id and does not read user info;
        // results are filtered by the ASP id and the optional fields below.
        boolean retVal = checkPrePaySDKInitializationStatus(listener);
        if (!retVal) {
            return;
        }
        // 여러 값은 같은 키를 반복하여 '&'로 연결한다.
        Map params = new HashMap();
        // Assign aspId to params
        params.put("aspId", getAspId());

        // Joins all alliance types into one string with "&allianceTypes=" between them. For
        // example, A and B give "A&allianceTypes=B&allianceTypes=" before trimming and
        // "A&allianceTypes=B" after, stored under the single allianceTypes key.
        if (affiliatePointPolicyReqData.getAllianceTypes() != null && affiliatePointPolicyReqData.getAllianceTypes().size() > 0) {
            StringBuilder allianceTypes = new StringBuilder();
            for (String allianceType : affiliatePointPolicyReqData.getAllianceTypes()) {
                try {
                    // Each type is URL-encoded as UTF-8, so a space becomes "+"; the separators
                    // appended between values are not encoded.
                    allianceTypes.append(URLEncoder.encode(allianceType, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // The exception is only logged. The value that failed is left out, but its
                    // separator is still appended.
                    KonaLog.e(e, TAG);
                }
                // The separator is appended after every value, including the last, so the trailing
                // one must be removed after the loop.
                allianceTypes.append("&allianceTypes=");
            }
            // 15 is the length of "&allianceTypes=" (1 + 13 + 1). The loop ran at least once
            // because the list is non-empty, so only the final separator is cut.
            allianceTypes.setLength(allianceTypes.length() - 15);
            params.put("allianceTypes", allianceTypes);
        }

        // Only null is skipped here, so an empty name is still sent.
        if (affiliatePointPolicyReqData.getName() != null) {
            params.put("name", affiliatePointPolicyReqData.getName());
        }

        // Orders are joined the same way as alliance types but are not URL-encoded.
        if (affiliatePointPolicyReqData.getOrders() != null && affiliatePointPolicyReqData.getOrders().size() > 0) {
            StringBuilder orders = new StringBuilder();
            for (String order : affiliatePointPolicyReqData.getOrders()) {
                orders.append(order);
                orders.append("&orders=");
            }
            // 8 is the length of "&orders="; for example, orders a and b become
            // "a&orders=b&orders=", then "a&orders=b".
            orders.setLength(orders.length() - 8);
            params.put("orders", orders);
        }

        // Status is optional and is sent as its type string.
        if(affiliatePointPolicyReqData.getStatus() != null) {
            params.put("status", affiliatePointPolicyReqData.getStatus().getType());
        }

        // Assign current page and the size of each page to params
        params.put("page", affiliatePointPolicyReqData.getPage());
        // Page and size are always included, taken unchecked from the request data.
        params.put("size", affiliatePointPolicyReqData.getPageSize());

        // The call is enqueued asynchronously; the lambda receives the parsed policy response, and
        // only that success path is written here.
        getAspInterface2().fetchAffiliatePointSwapPolicy(params).enqueue(new Retrofit2Callback(listener, TAG, (Retrofit2Callback.Retrofit2Listener<AffiliatePointSwapPolicyResponse>) affiliatePointSwapPolicyResponse -> {
            List<AffiliatePointSwapPolicyData> affiliatePointSwapPolicyDataList = affiliatePointSwapPolicyResponse.getContent();
            // A missing content list is reported with result code "30_1001" through
            // onCallbackFailure directly, not through a static helper.
            if (affiliatePointSwapPolicyDataList == null) {
                onCallbackFailure("30_1001", listener);
                return;
            }
            // Every policy item is stamped with the server's current time from the response, the
            // same value later set on the wrapper.
            if (affiliatePointSwapPolicyDataList.size() > 0) {
                for (AffiliatePointSwapPolicyData affiliatePointSwapPolicyData : affiliatePointSwapPolicyDataList) {
                    affiliatePointSwapPolicyData.setServerCurrentDateTime(affiliatePointSwapPolicyResponse.getServerCurrentDateTime());
                }
            }

            PageInfo pageInfo = new PageInfo();
            pageInfo.setNumber(affiliatePointSwapPolicyResponse.getNumber());
            pageInfo.setNumberOfElements(affiliatePointSwapPolicyResponse.getNumberOfElements());
            // As in the history inquiry, the page size is echoed from the request.
            pageInfo.setSize(affiliatePointPolicyReqData.getPageSize());
            pageInfo.setTotalElements(affiliatePointSwapPolicyResponse.getTotalElements());
            pageInfo.setTotalPages(affiliatePointSwapPolicyResponse.getTotalPages());

            AffiliatePointSwapPolicyListData affiliatePointSwapPolicyListData = new AffiliatePointSwapPolicyListData();
            // The policy list is stored through this setter despite its name, together with the
            // response's server time.
            affiliatePointSwapPolicyListData.setAffiliatePointAccumulatedDataList(affiliatePointSwapPolicyDataList);
            affiliatePointSwapPolicyListData.setServerCurrentDateTime(affiliatePointSwapPolicyResponse.getServerCurrentDateTime());

            // finish task normally
            listener.onSuccess(affiliatePointSwapPolicyListData, pageInfo);
        }));
    }

    /**
     * Inquire a Affiliate Point policy's terms and condition list
     *
     * @param policyId Affiliate Point Swap policy ID
     * @param listener indicates operation result of the method
     */
    public void getAffiliatePointTermsAndConditions(String policyId, final OnAffiliatePointTcInfoListener listener) {
        // The policy id is mandatory; null or empty fails validation before user info is read.
        boolean retVal = checkPrePaySDKInitializationStatus(listener);
        if (!retVal) {
            return;
        } else if (TextUtils.isEmpty(policyId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The user id is required even though it is parsed to a number below.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GetAffiliatePointTcRequest affiliatePointTcRequest = new GetAffiliatePointTcRequest();
        // If the user id is not a valid long, the exception is swallowed and the request is still
        // sent, with its user id left at whatever the request object holds by default.
        try {
            affiliatePointTcRequest.setUserId(Long.parseLong(userId));
        } catch (NumberFormatException e) {
            // DO NOTHING
        }
        // The ASP id and policy id complete the request; the policy id was checked non-empty
        // above.
        affiliatePointTcRequest.setAspId(getAspId());
        affiliatePointTcRequest.setPolicyId(policyId);

        // Request
        getAspInterface().getAffiliatePointTermsAndConditions(affiliatePointTcRequest, new ApiGateWayCallback<AffiliatePointTcInfoData>() {
            @Override
            public void onFailure(ApiGateWayResponse failureDataObject, ApiError error) {
                // Terms inquiry failures use the shared delegation.
                handleTermsFailure(AffiliatePointInfo.this, failureDataObject, listener);
            }

            @Override
            public void onSuccess(AffiliatePointTcInfoData data, Response response) {
                // The terms data is returned unchanged.
                listener.onSuccess(data);
            }
        });
    }

    /**
     * Register the agreement results of the Affiliate Point terms and conditions
     *
     * @param tcAgreedInfoData agreement results to register
     * @param listener indicates operation result of the method
     */
    public void setAffiliatePointTermsAndConditions(List<AffiliatePointTcAgreedInfoData> tcAgreedInfoData, final OnTaskFinishListener listener) {
        // Only a null list fails validation; an empty list is sent as an empty agreement list.
        boolean retVal = checkPrePaySDKInitializationStatus(listener);
        if (!retVal) {
            return;
        } else if (tcAgreedInfoData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The user id is checked after the list, so a null list is reported first.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        List<AffiliatePointTcAgreeData> requestTcAgreedInfo = new ArrayList<>();
        AffiliatePointTcAgreeData tcAgreeInfoData;
        // Copies each item's content id, definition id and status into the request type, keeping
        // the caller's order.
        for (AffiliatePointTcAgreedInfoData tcInfo : tcAgreedInfoData) {
            tcAgreeInfoData = new AffiliatePointTcAgreeData();
            tcAgreeInfoData.setTcContentId(tcInfo.getTcContentId());
            tcAgreeInfoData.setTcDefinitionId(tcInfo.getTcDefinitionId());
            tcAgreeInfoData.setStatus(tcInfo.getStatus());
            requestTcAgreedInfo.add(tcAgreeInfoData);
        }

        SetAffiliatePointTcRequest affiliatePointTcRequest = new SetAffiliatePointTcRequest();
        // Parses the user id the same way as the terms inquiry; a non-numeric id is ignored rather
        // than reported.
        try {
            affiliatePointTcRequest.setUserId(Long.parseLong(userId));
        } catch (NumberFormatException e) {
            // DO NOTHING
        }
        affiliatePointTcRequest.setAgreedTcInfos(requestTcAgreedInfo);

        // Request
        getAspInterface().setAffiliatePointTermsAndConditions(affiliatePointTcRequest, new ApiGateWayNullableCallback<Object>() {
            @Override
            public void onFailure(ApiGateWayResponse failureDataObject, ApiError error) {
                // Registration failures use the shared delegation.
                handleSetTermsFailure(AffiliatePointInfo.this, failureDataObject, listener);
            }

            @Override
            public void onSuccess(Object data, Response response) {
                // Success carries no data; the response body is ignored.
                listener.onSuccess();
            }
        });
    }

    /**
     * Inquire affiliate point accumulated list
     *
     * @param page Pagination
     * @param pageSize Page size
     * @param listener indicates operation result of the method
     */
    public void inquiryAffiliatePointAccumulated(int page, int pageSize, final OnAffiliatePointAccumulatedListListener listener) {
        // Only initialization and the user id are checked; page and pageSize are sent as given.
        boolean retVal = checkPrePaySDKInitializationStatus(listener);
        if (!retVal) {
            return;
        }

        // Check user info
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Create map of query param
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", pageSize);
        // The sort order is fixed, descending by update time, and is not caller-controlled.
        params.put("orders", "updated:DESC");

        // Request
        getAspInterface().inquiryAffiliatePointAccumulated(userId, params, new ApiGateWayCallback<AffiliatePointAccumulatedResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse failureDataObject, ApiError error) {
                // Accumulated-list failures use the shared delegation.
                handleAccumulatedFailure(AffiliatePointInfo.this, failureDataObject, listener);
            }

            @Override
            public void onSuccess(AffiliatePointAccumulatedResponse affiliatePointAccumulatedResponse, Response response) {
                // Check PointHistoryContnentObject list
                List<AffiliatePointAccumulatedData> content = affiliatePointAccumulatedResponse.getContent();
                // A missing content list is reported with "30_1001"; an empty list is a normal
                // result.
                if (content == null) {
                    failAccumulatedWithCode(AffiliatePointInfo.this, "30_1001", listener);
                    return;
                }

                // Each accumulated item gets the server's current time, which is also set on the
                // wrapper below.
                if (content.size() > 0) {
                    for (AffiliatePointAccumulatedData affiliatePointAccumulatedData : content) {
                        affiliatePointAccumulatedData.setServerCurrentDateTime(affiliatePointAccumulatedResponse.getServerCurrentDateTime());
                    }
                }

                // The size of each page
                PageInfo pageInfo = new PageInfo();
                pageInfo.setNumber(affiliatePointAccumulatedResponse.getNumber());
                pageInfo.setNumberOfElements(affiliatePointAccumulatedResponse.getNumberOfElements());
                // The page size comes from the method argument, not from the response.
                pageInfo.setSize(pageSize);
                pageInfo.setTotalElements(affiliatePointAccumulatedResponse.getTotalElements());
                pageInfo.setTotalPages(affiliatePointAccumulatedResponse.getTotalPages());

                // The list and server time are wrapped together and delivered with the page info.
                AffiliatePointAccumulatedListData affiliatePointAccumulatedListData = new AffiliatePointAccumulatedListData();
                affiliatePointAccumulatedListData.setAffiliatePointAccumulatedDataList(content);
                affiliatePointAccumulatedListData.setServerCurrentDateTime(affiliatePointAccumulatedResponse.getServerCurrentDateTime());

                // Finish task normally
                listener.onSuccess(affiliatePointAccumulatedListData, pageInfo);
            }
        });
    }

    /**
     * transfer affiliate point for specific alliance type
     * @param allianceType
     * @param pointAmount
     * @param listener
     */
    public void transferAffiliatePoint(final String allianceType, final int pointAmount, final OnTaskFinishWithIntlListener listener) {
        // The point amount is sent as given; only the alliance type is required to be non-empty.
        boolean retVal = checkPrePaySDKInitializationStatus(listener);
        if (!retVal) {
            return;
        } else if (TextUtils.isEmpty(allianceType)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Check user info
        String userId = getUserInfo().getUserId();
        // A missing user id is caught before the flag is checked or set.
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Uses the same inherited flag as apply and transfer-once, so while any of the three is in
        // flight on this instance, the others are rejected.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        // From here, both callbacks below clear the flag.
        setCallingApis();

        // Create request
        TransferAffiliatePointRequest request = new TransferAffiliatePointRequest();
        request.setUserId(userId);
        request.setAmount(pointAmount);
        // The alliance type string is sent in the request's par field.
        request.setPar(allianceType);

        // The nullable callback accepts a response with no body; success reports no data.
        getAspInterface().transferAffiliatePoint(request, new ApiGateWayNullableCallback<Object>() {
            @Override
            public void onFailure(ApiGateWayResponse failureDataObject, ApiError error) {
                // The flag is released before the listener runs, so the listener can start another
                // transfer.
                releaseTransferFailedCall(AffiliatePointInfo.this);
                handleTransferFailure(AffiliatePointInfo.this, failureDataObject, listener);
            }

            @Override
            public void onSuccess(Object data, Response response) {
                // Clears the flag first, then reports success without data.
                releaseTransferCall(AffiliatePointInfo.this);
                listener.onSuccess();
            }
        });
    }

    /**
     * transfer affiliate point
     * @param request
     * @param listener
     */
    public void transferAffiliatePointOnce(final TransferAffiliatePointOnceReqData request, final OnAffiliatePointSwapResultListener listener) {
        // Returns silently when initialization fails, like the other methods.
        boolean retVal = checkPrePaySDKInitializationStatus(listener);
        if (!retVal) {
            return;
        } else if (request == null || request.getAllianceType() == AffiliateAllianceType.UNKNOWN || TextUtils.isEmpty(request.getPar())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Check user info
        String userId = getUserInfo().getUserId();
        // The user id comes from stored user info, not from the request object.
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Shares the duplicate guard with apply and transfer.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        // Set only after all checks pass, so early returns never leave it set.
        setCallingApis();

        // Create request
        TransferAffiliatePointOnceRequest req = new TransferAffiliatePointOnceRequest();
        req.setUserId(userId);
        // The enum is sent as its type string; amount, par and transaction id are copied as given.
        req.setAllianceType(request.getAllianceType().getType());
        req.setPointAmount(request.getAmount());
        req.setPar(request.getPar());
        req.setAffiliateTranId(request.getAffiliateTranId());

        // Unlike transferAffiliatePoint, this call expects a swap result body and passes it to the
        // listener.
        getAspInterface().transferAffiliatePointOnce(req, new ApiGateWayCallback<AffiliatePointSwapResultData>() {
            @Override
            public void onFailure(ApiGateWayResponse failureDataObject, ApiError error) {
                // Clears the flag before reporting the failure.
                releaseTransferOnceFailedCall(AffiliatePointInfo.this);
                handleTransferOnceFailure(AffiliatePointInfo.this, failureDataObject, listener);
            }

            @Override
            public void onSuccess(AffiliatePointSwapResultData affiliatePointSwapResultData, Response response) {
                // Clears the flag before delivering the swap result.
                releaseTransferOnceCall(AffiliatePointInfo.this);
                listener.onSuccess(affiliatePointSwapResultData);
            }
        });
    }


    /**
     * Release the calling state when the apply request failed
     *
     * @param info
     */
    public static void releaseApplyFailedCall(AffiliatePointInfo info) {
        // Clearing the flag lets the next apply or transfer start; the apply callbacks call this
        // before notifying the listener.
        info.clearCallingApis();
    }

    /**
     * Release when request applying data finish successfully
     *
     * @param info
     */
    public static void releaseApplyCall(AffiliatePointInfo info) {
        // Does the same as the failure release; success and failure each have their own named
        // entry point.
        info.clearCallingApis();
    }

    /**
     * Handle network error to acquire Affiliate Point request data failed
     *
     * @param failureDataObject
     * @param listener
     */
    public static void handleCheckFailure(AffiliatePointInfo info, ApiGateWayResponse failureDataObject, OnKonaBaseListener listener) {
        // Each handle* helper passes the server's failure object and the listener to the
        // instance's onCallbackFailure.
        info.onCallbackFailure(failureDataObject, listener);
    }

    /**
     * Handle network error to request applying the affiliate point data
     *
     * @param failureDataObject
     * @param listener
     */
    public static void handleApplyFailure(AffiliatePointInfo info, ApiGateWayResponse failureDataObject, OnKonaBaseListener listener) {
        // Called only after the apply failure has released the flag.
        info.onCallbackFailure(failureDataObject, listener);
    }

    /**
     * Handle network error to request getting the affiliated point data
     *
     * @param failureDataObject
     * @param listener
     */
    public static void handlePointFailure(AffiliatePointInfo info, ApiGateWayResponse failureDataObject, OnKonaBaseListener listener) {
        // Used by the point balance inquiry, which never sets the flag.
        info.onCallbackFailure(failureDataObject, listener);
    }

    /**
     * Handle network error to request a history of carrying out an affiliated point
     *
     * @param failureDataObject
     * @param listener
     */
    public static void handleHistoryFailure(AffiliatePointInfo info, ApiGateWayResponse failureDataObject, OnKonaBaseListener listener) {
        // Used by the history inquiry for transport or server failures; a null content list goes
        // through failHistoryWithCode instead.
        info.onCallbackFailure(failureDataObject, listener);
    }

    /**
     * Handle network error to request the Affiliate Point terms and conditions
     *
     * @param failureDataObject
     * @param listener
     */
    public static void handleTermsFailure(AffiliatePointInfo info, ApiGateWayResponse failureDataObject, OnKonaBaseListener listener) {
        // Used by the terms inquiry.
        info.onCallbackFailure(failureDataObject, listener);
    }

    /**
     * Handle network error to register the Affiliate Point terms and conditions agreement
     *
     * @param failureDataObject
     * @param listener
     */
    public static void handleSetTermsFailure(AffiliatePointInfo info, ApiGateWayResponse failureDataObject, OnKonaBaseListener listener) {
        // Used by the terms registration.
        info.onCallbackFailure(failureDataObject, listener);
    }

    /**
     * Handle network error to request transferring the affiliate point
     *
     * @param failureDataObject
     * @param listener
     */
    public static void handleTransferFailure(AffiliatePointInfo info, ApiGateWayResponse failureDataObject, OnKonaBaseListener listener) {
        // Called after releaseTransferFailedCall, so the flag is already clear when the listener
        // hears of the failure.
        info.onCallbackFailure(failureDataObject, listener);
    }

    /**
     * Handle network error to request transfer Affiliate Point
     * @param failureDataObject
     * @param listener
     */
    public static void handleTransferOnceFailure(AffiliatePointInfo info, ApiGateWayResponse failureDataObject, OnKonaBaseListener listener) {
        // Called after releaseTransferOnceFailedCall, in the same order as the other transfer.
        info.onCallbackFailure(failureDataObject, listener);
    }

    /**
     * Releases the flag after a failed transfer.
     */
    public static void releaseTransferFailedCall(AffiliatePointInfo info) {
        info.clearCallingApis();
    }

    /**
     * Releases the flag after a successful transfer.
     */
    public static void releaseTransferCall(AffiliatePointInfo info) { info.clearCallingApis(); }

    /**
     * Releases the flag after a failed transfer-once.
     */
    public static void releaseTransferOnceFailedCall(AffiliatePointInfo info) { info.clearCallingApis(); }

    /**
     * Releases the flag after a successful transfer-once.
     */
    public static void releaseTransferOnceCall(AffiliatePointInfo info) { info.clearCallingApis(); }

    /**
     * Handle network error to inquire Affiliate Point Accumulated List
     * @param failureDataObject
     * @param listener
     */
    public static void handleAccumulatedFailure(AffiliatePointInfo info, ApiGateWayResponse failureDataObject, OnKonaBaseListener listener) {
        // Used by the accumulated-list inquiry.
        info.onCallbackFailure(failureDataObject, listener);
    }

    /**
     * Perform error callback to caller when response data is null
     *
     * @param resultCode
     * @param listener
     */
    public static void failHistoryWithCode(AffiliatePointInfo handler, String resultCode, OnKonaBaseListener listener) {
        // Reports a result code rather than a server failure object; the history inquiry passes
        // "30_1001" when content is null.
        handler.onCallbackFailure(resultCode, listener);
    }

    /**
     * Perform error callback to caller when response data is null
     *
     * @param resultCode
     * @param listener
     */
    public static void failAccumulatedWithCode(AffiliatePointInfo handler, String resultCode, OnKonaBaseListener listener) {
        // Same as failHistoryWithCode but used by the accumulated-list inquiry, also with
        // "30_1001".
        handler.onCallbackFailure(resultCode, listener);
    }
}
