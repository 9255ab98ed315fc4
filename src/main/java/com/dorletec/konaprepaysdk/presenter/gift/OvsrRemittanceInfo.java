/*
 * Wraps the backend's overseas remittance endpoints behind one shared instance. Each public method
 * first runs the inherited SDK initialization check, then validates its mandatory inputs and
 * reports any failure through the same listener before returning. It then builds a request body or
 * query map, mostly from the SDK user id and ASP id, and enqueues an asynchronous Retrofit call
 * whose parsed result goes to the caller's listener. Confirm, estimate, submit and cancel also
 * check and set the inherited calling-APIs flag and pass getDuplicate() to their callback; the
 * read-only calls and agreeToTerms do neither. No method checks that another was called first, so
 * ordering between estimate, submit and confirm is left to the caller.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.ConfirmOvrsRemittanceRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GenerateOvrsRemittanceEstimateRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.OvrsRemittanceBaseRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.OvrsRemittanceRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.OvrsRemittanceTermsRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetOvrsRemittanceTermsResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.OvrsRemittanceListResponse;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceAaaReqData;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceCurrencyInfos;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceData;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceDetailInfo;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceEstimateData;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceExchangeInfo;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceExchangeReqData;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceFieldData;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceLimitPolicyInfo;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceMethodInfos;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceMethodReqData;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceReceiptInfo;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceReceivingUserInfo;
import com.dorletec.konaprepaysdk.model.data.PageInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OvsrRemittanceInfo extends KonaPrePayApiHelper {

    //region Singleton Pattern
    public OvsrRemittanceInfo() {
        // Sets the inherited TAG to this class's simple name; every Retrofit2Callback below
        // receives TAG.
        TAG = OvsrRemittanceInfo.class.getSimpleName();
    }

    /**
     * Delegates to the nested holder class. The JVM initializes that class only on first access
     * and does so once, under its class-initialization lock, so concurrent first callers get the
     * same instance.
     */
    public static OvsrRemittanceInfo getInstance() {
        return OvsrRemittanceInfo.InnerOvsrRemittanceInfo.getInstance();
    }

    public static class InnerOvsrRemittanceInfo {
        /**
         * Created when the holder class is first initialized, which happens on the first
         * getInstance() call.
         */
        private static final OvsrRemittanceInfo INSTANCE = new OvsrRemittanceInfo();

        private InnerOvsrRemittanceInfo() {}

        public static OvsrRemittanceInfo getInstance() {
            return OvsrRemittanceInfo.InnerOvsrRemittanceInfo.INSTANCE;
        }
    }
    //endregion

    /**
     * Call API to confirm a remittance
     *
     * @param remittanceId id of the remittance
     * @param listener     Result response callback
     */
    public void confirmRemittance(String remittanceId, OnTaskFinishWithIntlListener listener) {
        // The initialization check is given the listener and returns false when the SDK isn't
        // ready; this method then stops without sending anything.
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        if (TextUtils.isEmpty(remittanceId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // The user id comes from the inherited user info, not from the caller. An empty or null id
        // is reported as a mandatory-field failure rather than sent.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // Rejects a second state-changing call while the shared flag is set. The same flag is
        // checked by generateEstimate, submitRemittance and cancelRemittance, so any one of them
        // in flight blocks the others.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }

        // The flag is set only after every validation has passed, so a rejected call never leaves
        // it set. It is set before the request is enqueued, so an overlapping call hits the check
        // above.
        setCallingApis();
        ConfirmOvrsRemittanceRequest request = new ConfirmOvrsRemittanceRequest();
        request.setAspId(getAspId());
        request.setUserId(userId);
        request.setRemittanceId(remittanceId);

        // The response body is ignored; the listener only learns that the call succeeded. This
        // constructor overload also receives getDuplicate(), unlike the read-only calls.
        getAspInterface2().confirmOvrsRemittance(request).enqueue(new Retrofit2Callback(listener, TAG, getDuplicate(),
                result -> listener.onSuccess()));
    }

    /**
     * Call API to get list of currencies for overseas remittance
     *
     * @param listener Result response callback
     */
    public void getCurrencies(OnOvrsRemittanceCurrencyListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        // Needs neither a user id nor the duplicate guard, so it can run while a state-changing
        // call is in flight.
        getAspInterface2().fetchOvrsReceivingCurrencies().enqueue(new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<OvrsRemittanceCurrencyInfos>) result -> listener.onSuccess(result)));
    }

    /**
     * Call API to get the list of remittance methods in given country
     *
     * @param reqData  {@link OvrsRemittanceMethodReqData} requested data
     * @param listener Result response callback
     */
    public void getRemittanceMethods(OvrsRemittanceMethodReqData reqData, OnOvrsRemittanceMethodListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        // Both codes are required here, whereas getReceivingFields requires only the method type.
        if (reqData == null || TextUtils.isEmpty(reqData.getCountryCode()) || TextUtils.isEmpty(reqData.getCurrencyCode())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The map keys are the parameter names sent to the endpoint; values are copied unchanged
        // from reqData.
        Map<String, Object> map = new HashMap<>();
        map.put("countryCode", reqData.getCountryCode());
        map.put("currencyCode", reqData.getCurrencyCode());

        getAspInterface2().fetchOvrsReceivingMethods(map).enqueue(new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<OvrsRemittanceMethodInfos>) result -> listener.onSuccess(result)));
    }

    /**
     * Call API to get exchange information before generation
     *
     * @param reqData  {@link OvrsRemittanceExchangeReqData} requested data
     * @param listener Result response callback
     */
    public void getExchangeInfo(OvrsRemittanceExchangeReqData reqData, OnOvrsRemittanceExchangeListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        // Only receivingMethodType is checked. The other four values are copied into the map even
        // when null, since HashMap accepts null values.
        if (reqData == null || TextUtils.isEmpty(reqData.getReceivingMethodType())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Sends the amount and currency the user entered together with the receiving country,
        // currency and method, so the endpoint can quote for that exact route.
        Map<String, Object> map = new HashMap<>();
        map.put("enteredCurrencyCode", reqData.getEnteredCurrencyCode());
        map.put("enteredAmount", reqData.getEnteredAmount());
        map.put("receivingCountryCode", reqData.getReceivingCountryCode());
        map.put("receivingCurrencyCode", reqData.getReceivingCurrencyCode());
        map.put("receivingMethodType", reqData.getReceivingMethodType());

        getAspInterface2().fetchOvrsRemittanceExchangeRate(map).enqueue(new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<OvrsRemittanceExchangeInfo>) result -> listener.onSuccess(result)));
    }

    /**
     * Call API to generate an estimate
     *
     * @param reqData  {@link OvrsRemittanceExchangeReqData} requested data
     * @param listener Result response callback
     */
    public void generateEstimate(OvrsRemittanceExchangeReqData reqData, OnOvrsRemittanceEstimateListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;

        // Same validation as getExchangeInfo, but this call also needs a user id and takes the
        // duplicate guard because it creates an estimate for the user.
        if (reqData == null || TextUtils.isEmpty(reqData.getReceivingMethodType())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }

        setCallingApis();
        // Carries the same five exchange fields as getExchangeInfo. Here they go in a request body
        // alongside the ASP id and user id instead of a query map.
        GenerateOvrsRemittanceEstimateRequest request = new GenerateOvrsRemittanceEstimateRequest();
        request.setAspId(getAspId());
        request.setUserId(userId);
        request.setEnteredCurrencyCode(reqData.getEnteredCurrencyCode());
        request.setEnteredAmount(reqData.getEnteredAmount());
        request.setReceivingCountryCode(reqData.getReceivingCountryCode());
        request.setReceivingCurrencyCode(reqData.getReceivingCurrencyCode());
        request.setReceivingMethodType(reqData.getReceivingMethodType());

        getAspInterface2().quoteOvrsRemittanceEstimate(request).enqueue(new Retrofit2Callback(listener, TAG, getDuplicate(),
                (Retrofit2Callback.Retrofit2Listener<OvrsRemittanceEstimateData>) result -> listener.onSuccess(result)));
    }

    /**
     * Call API to get the list of receiving fields
     *
     * @param reqData  {@link OvrsRemittanceMethodReqData} requested data
     * @param listener Result response callback
     */
    public void getReceivingFields(OvrsRemittanceMethodReqData reqData, OnOvrsRemittanceFieldListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        // Unlike getRemittanceMethods, country and currency codes may be empty here; only the
        // method type is required, and null codes are still put into the map.
        if (reqData == null || TextUtils.isEmpty(reqData.getReceivingMethodType())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("countryCode", reqData.getCountryCode());
        map.put("currencyCode", reqData.getCurrencyCode());
        map.put("receivingMethodType", reqData.getReceivingMethodType());

        getAspInterface2().fetchOvrsRemittanceFields(map).enqueue(new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<OvrsRemittanceFieldData>) result -> listener.onSuccess(result)));
    }

    /**
     * Call API to submit a remittance
     *
     * @param submitReqData {@link OvrsRemittanceAaaReqData} request data to submit
     * @param listener      {@link OnOvrsRemittanceListener} Result response callback
     */
    public void submitRemittance(OvrsRemittanceAaaReqData submitReqData, OnOvrsRemittanceListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        // The field list must be non-null, but an empty list passes. The quote id is not
        // validated.
        if (submitReqData == null || submitReqData.getFields() == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }

        setCallingApis();
        // Here the identity travels nested as the request's userInfo. ConfirmOvrsRemittanceRequest
        // instead carries the ASP id and user id as its own fields.
        OvrsRemittanceBaseRequest baseRequest = new OvrsRemittanceBaseRequest();
        baseRequest.setAspId(getAspId());
        baseRequest.setUserId(userId);

        OvrsRemittanceRequest request = new OvrsRemittanceRequest();
        request.setUserInfo(baseRequest);
        // Quote id and fields are passed through exactly as the caller supplied them.
        request.setQuoteId(submitReqData.getQuoteId());
        request.setFields(submitReqData.getFields());

        getAspInterface2().requestOvrsRemittance(request).enqueue(new Retrofit2Callback(listener, TAG, getDuplicate(),
                (Retrofit2Callback.Retrofit2Listener<OvrsRemittanceData>) result -> listener.onSuccess(result)));
    }

    /**
     * Call API to get a page of the user's remittances
     *
     * @param page     page to query
     * @param pageSize number of items to return per page
     * @param listener Result response callback
     */
    public void getRemittanceList(int page, int pageSize, OnOvrsRemittanceResultListener listener) {
        // Read-only, so there is no duplicate guard and no getDuplicate() in the callback.
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        OvrsRemittanceBaseRequest baseRequest = new OvrsRemittanceBaseRequest();
        baseRequest.setAspId(getAspId());
        baseRequest.setUserId(userId);
        Map<String, Object> queryMap = new HashMap<>();
        // page and pageSize are sent without range checks; zero or negative values reach the
        // endpoint unchanged.
        queryMap.put("page", page);
        queryMap.put("pageSize", pageSize);

        getAspInterface2().fetchOvrsRemittanceList(baseRequest, queryMap).enqueue(new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<OvrsRemittanceListResponse>) response -> {
                    // A PageInfo is always created, so the listener never receives null paging
                    // data. When the response has none, the object keeps its defaults and even the
                    // size is not set.
                    PageInfo pageInfo = new PageInfo();
                    if (response.getPageInfo() != null) {
                        pageInfo.setNumber(response.getPageInfo().getNumber());
                        pageInfo.setNumberOfElements(response.getPageInfo().getNumberOfElements());
                        // The size comes from the requested pageSize, not from the response. For
                        // page 2 with pageSize 20 and a last page of 5 items, size is 20 and
                        // numberOfElements is 5.
                        pageInfo.setSize(pageSize);
                        pageInfo.setTotalElements(response.getPageInfo().getTotalElements());
                        pageInfo.setTotalPages(response.getPageInfo().getTotalPages());
                    }

                    // The remittance list is passed as returned and may be null if the response
                    // omits it.
                    listener.onSuccess(response.getRemittanceInfos(), pageInfo);
                }));
    }

    /**
     * Call API to get information on remittance id
     *
     * @param remittanceId id of the remittance
     * @param listener     {@link OnOvrsRemittanceDetailListener} Result response callback
     */
    public void getRemittanceDetail(String remittanceId, OnOvrsRemittanceDetailListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        if (TextUtils.isEmpty(remittanceId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        OvrsRemittanceBaseRequest baseRequest = new OvrsRemittanceBaseRequest();
        baseRequest.setAspId(getAspId());
        baseRequest.setUserId(userId);

        // remittanceId is passed as its own argument and the identity as a separate request
        // object. The bound method reference forwards the parsed detail straight to the listener.
        getAspInterface2().fetchOvrsRemittanceDetail(remittanceId, baseRequest).enqueue(new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<OvrsRemittanceDetailInfo>) listener::onSuccess));
    }

    /**
     * Call API to cancel ongoing remittance
     *
     * @param remittanceId id of the remittance
     * @param listener     Result response callback
     */
    public void cancelRemittance(String remittanceId, OnTaskFinishWithIntlListener listener) {
        // Follows the same validate, guard, set-flag and enqueue order as confirmRemittance, which
        // keeps the shared flag consistent across state-changing calls.
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        if (TextUtils.isEmpty(remittanceId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }

        setCallingApis();
        OvrsRemittanceBaseRequest baseRequest = new OvrsRemittanceBaseRequest();
        baseRequest.setAspId(getAspId());
        baseRequest.setUserId(userId);

        // As with confirm, only success is signaled and the response body is not passed on.
        getAspInterface2().cancelOvrsRemittance(remittanceId, baseRequest).enqueue(new Retrofit2Callback(listener, TAG, getDuplicate(),
                result -> listener.onSuccess()));
    }

    /**
     * Call API to get list of beneficiaries' information of the user
     *
     * @param months   number of past months to search; only sent when positive
     * @param listener Result response callback
     */
    public void getReceivingUsers(Integer months, OnOvrsRemittanceReceivingUserListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        OvrsRemittanceBaseRequest baseRequest = new OvrsRemittanceBaseRequest();
        baseRequest.setAspId(getAspId());
        baseRequest.setUserId(userId);
        Map<String, Object> map = new HashMap<>();
        // The filter is sent only for a positive value. For example, 3 sends fromMonths=3, while
        // null, 0 or -1 leave the map empty so no month limit is sent.
        if (months != null && months > 0)
            map.put("fromMonths", months);

        getAspInterface2().fetchOvrsRemittanceReceivers(baseRequest, map).enqueue(new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<OvrsRemittanceReceivingUserInfo>) result -> listener.onSuccess(result)));
    }

    /**
     * Call API to get the receipt of a remittance
     *
     * @param remittanceId id of the remittance
     * @param listener     {@link OnOvrsRemittanceReceiptListener} Result response callback
     */
    public void getReceipt(String remittanceId, OnOvrsRemittanceReceiptListener listener) {
        // Unlike getRemittanceDetail, remittanceId is not checked for emptiness and is passed to
        // the call as given.
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        OvrsRemittanceBaseRequest baseRequest = new OvrsRemittanceBaseRequest();
        baseRequest.setAspId(getAspId());
        baseRequest.setUserId(userId);

        getAspInterface2().fetchOvrsRemittanceReceipt(remittanceId, baseRequest).enqueue(new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<OvrsRemittanceReceiptInfo>) result -> listener.onSuccess(result)));
    }

    /**
     * Call API to get information about the overseas remittance limit policy
     *
     * @param listener Result response callback
     */
    public void getLimitPolicy(OnOvrsRemittanceLimitListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        OvrsRemittanceBaseRequest baseRequest = new OvrsRemittanceBaseRequest();
        baseRequest.setAspId(getAspId());
        baseRequest.setUserId(userId);

        // Read-only identity-scoped call; the parsed limit policy goes to the listener unchanged.
        getAspInterface2().fetchOvrsRemittanceLimit(baseRequest).enqueue(new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<OvrsRemittanceLimitPolicyInfo>) result -> listener.onSuccess(result)));
    }

    /**
     * Call API to get overseas remittance service's terms of use
     *
     * @param listener Result response callback
     */
    public void getTerms(OnOvrsRemittanceTermsListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        OvrsRemittanceBaseRequest baseRequest = new OvrsRemittanceBaseRequest();
        baseRequest.setAspId(getAspId());
        baseRequest.setUserId(userId);

        // Unwraps the response so the listener receives only the terms list, which may be null if
        // the response omits it.
        getAspInterface2().fetchOvrsRemittanceTerms(baseRequest).enqueue(new Retrofit2Callback(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<GetOvrsRemittanceTermsResponse>) response -> listener.onSuccess(response.getTermsInfos())));
    }

    /**
     * Call API to agree to Terms of Use
     *
     * @param termsInfos list of terms the user has agreed to
     * @param listener   Result response callback
     */
    public void agreeToTerms(List termsInfos, OnTaskFinishListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        // A null or empty list is rejected. The raw List type means element types are not checked
        // here and are handed to the request as they are.
        if (termsInfos == null || termsInfos.size() == 0) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // This call changes server state but skips the duplicate guard, so it neither checks nor
        // sets the shared flag.
        OvrsRemittanceTermsRequest request = new OvrsRemittanceTermsRequest();
        request.setAspId(getAspId());
        request.setUserId(userId);
        request.setTermsInfos(termsInfos);

        // Like confirm and cancel, the response body is ignored and the listener only gets
        // onSuccess().
        getAspInterface2().consentOvrsRemittanceTerms(request).enqueue(new Retrofit2Callback(listener, TAG,
                result -> listener.onSuccess()));
    }

}
