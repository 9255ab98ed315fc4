/*
 * Wraps the server's global and overseas transaction endpoints as listener-based calls on one
 * shared instance. Each public method follows the same path: it confirms the SDK is initialized,
 * reports missing mandatory input through the listener, then builds or passes a request. It then
 * enqueues the request on the second ASP interface, using a Retrofit2Callback that receives the
 * listener, TAG and a success lambda. Methods that need the user id read it from the stored user
 * info and fail validation when it is empty. No method returns a value, so every result reaches
 * the caller only through its listener.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.OvrsBenefitRegisterData;
import com.dorletec.konaprepaysdk.communicator.asp.data.OvrsBenefitRegisterResultData;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetCardBenefitMonthlyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetGlobalCardBenefitMonthlyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetPaymentSummaryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GlobalPaymentAvailableRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GlobalTransactionLogsRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.GlobalTransactionLogsResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GlobalTransactionSummaryResponse;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.model.data.CardBenefitMonthlyData;
import com.dorletec.konaprepaysdk.model.data.CardBenefitMonthlyReqData;
import com.dorletec.konaprepaysdk.model.data.GlobalCardBenefitMonthlyData;
import com.dorletec.konaprepaysdk.model.data.GlobalCardBenefitMonthlyReqData;
import com.dorletec.konaprepaysdk.model.data.GlobalPaymentAvailableData;
import com.dorletec.konaprepaysdk.model.data.GlobalTransactionLogsData;
import com.dorletec.konaprepaysdk.model.data.GlobalTransactionLogsReqData;
import com.dorletec.konaprepaysdk.model.data.GlobalTransactionSummaryReqData;
import com.dorletec.konaprepaysdk.model.data.OvrsPaymentSummaryData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to fetch global transaction information such as monthly card benefits,
 * payment availability, transaction logs and summaries.
 *
 */
public class GlobalTransactionInfo extends KonaPrePayApiHelper {

    public GlobalTransactionInfo() {
        // TAG is the inherited field passed to every Retrofit2Callback below, so their log output
        // carries this class name.
        TAG = GlobalTransactionInfo.class.getSimpleName();
    }

    /**
     * Returns the singleton instance of <code>GlobalTransactionInfo</code> class.
     * The instance is held by {@link InnerGlobalTransactionInfo}.
     *
     * @return GlobalTransactionInfo singleton instance
     */
    public static GlobalTransactionInfo getInstance() {
        return InnerGlobalTransactionInfo.getInstance();
    }

    public void getCardBenefitMonthly(CardBenefitMonthlyReqData cardBenefitMonthlyReqData, OnCardBenefitMonthlyListener listener) {
        // When the check fails, the method simply returns. The check receives the listener, so any
        // notice of the failure goes through it.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (cardBenefitMonthlyReqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Stored user info may hold no id yet. An empty or null id is treated as a missing
        // mandatory value and is not sent.
        String userId = getUserInfo().getUserId();

        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GetCardBenefitMonthlyRequest request = new GetCardBenefitMonthlyRequest();

        request.set(cardBenefitMonthlyReqData);
        // Set after the request data is copied, so this stored user id is the one sent even if set
        // also copied a user id.
        request.setUserId(userId);

        // The call is asynchronous, so this method returns before the response arrives, and the
        // listener gets the body unchanged.
        getAspInterface2().fetchCardBenefitMonthly(request)
                .enqueue(new Retrofit2Callback<CardBenefitMonthlyData>(listener, TAG, result -> listener.onSuccess(result)));
    }

    /**
     * Same checks and order as the monthly card benefit call, but it uses the global endpoint and
     * the global data types.
     */
    public void getGlobalCardBenefitMonthly(GlobalCardBenefitMonthlyReqData globalCardBenefitMonthlyReqData, OnGlobalCardBenefitMonthlyListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (globalCardBenefitMonthlyReqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();

        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GetGlobalCardBenefitMonthlyRequest request = new GetGlobalCardBenefitMonthlyRequest();

        request.set(globalCardBenefitMonthlyReqData);
        request.setUserId(userId);

        getAspInterface2().fetchGlobalCardBenefitMonthly(request)
                .enqueue(new Retrofit2Callback<GlobalCardBenefitMonthlyData>(listener, TAG, result -> listener.onSuccess(result)));
    }

    /**
     * The par string is the only input and must be non-empty. No user id is attached to this call.
     */
    public void getGlobalPaymentAvailable(String par, OnGlobalPaymentAvailableListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (TextUtils.isEmpty(par)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface2().fetchGlobalPaymentAvailable(par)
                .enqueue((new Retrofit2Callback<GlobalPaymentAvailableData>(listener, TAG, result -> {
                    // The requested par is copied onto the result, so the listener knows which par
                    // the answer belongs to, whatever the body carried.
                    result.setPar(par);
                    listener.onSuccess(result);
                })));
    }

    /**
     * page and pageSize are passed on without checks and no user id is added; only reqData is
     * required.
     */
    public void getGlobalTransactionLogs(GlobalTransactionLogsReqData reqData, int page, int pageSize, OnGlobalTransactionLogsListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GlobalTransactionLogsRequest request = new GlobalTransactionLogsRequest();

        request.set(reqData);
        request.setPage(page);
        request.setPageSize(pageSize);

        getAspInterface2().fetchGlobalTransactionLogs(request)
                .enqueue((new Retrofit2Callback<GlobalTransactionLogsResponse>(listener, TAG, result -> {

                    PageInfo pageInfo = new PageInfo();

                    pageInfo.setNumber(result.getNumber());
                    pageInfo.setNumberOfElements(result.getNumberOfElements());
                    // The size comes from the requested pageSize, not the response. For example,
                    // asking for 20 when the server reports 7 elements gives size 20 and
                    // numberOfElements 7.
                    pageInfo.setSize(pageSize);
                    pageInfo.setTotalElements(result.getTotalElements());
                    pageInfo.setTotalPages(result.getTotalPages());

                    // A missing list becomes an empty one, so the listener never receives null
                    // logs.
                    List<GlobalTransactionLogsData> logs = result.getTransactionLogs() == null ? new ArrayList<>() : result.getTransactionLogs();

                    // The envelope's par, service name, balance and nickname are copied onto every
                    // log, so each entry stays complete after the envelope is dropped.
                    for (GlobalTransactionLogsData log : logs) {
                        log.setPar(result.getPar());
                        log.setServiceName(result.getServiceName());
                        log.setBalance(result.getBalance());
                        log.setNickname(result.getNickname());
                    }

                    listener.onSuccess(logs, pageInfo);
                })));
    }

    public void getGlobalTransactionSummary(GlobalTransactionSummaryReqData globalTransactionSummaryReqData, OnGlobalTransactionSummaryListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (globalTransactionSummaryReqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The caller's data object is sent directly as the request, and the listener gets only the
        // summary unwrapped from the response.
        getAspInterface2().fetchGlobalTransactionSummary(globalTransactionSummaryReqData)
                .enqueue(new Retrofit2Callback<GlobalTransactionSummaryResponse>(listener, TAG, result -> listener.onSuccess(result.getTransactionSummary())));
    }

    /**
     * Takes no input: the request is built from the helper's ASP id and the stored user id.
     */
    public void getOvrsPaymentSummary(OnOvrsPaymentSummaryListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        String userId = getUserInfo().getUserId();

        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GetPaymentSummaryRequest request = new GetPaymentSummaryRequest();
        request.setAspId(getAspId());
        request.setUserId(userId);

        getAspInterface2().fetchGlobalPaymentSummary(request)
                .enqueue(new Retrofit2Callback<OvrsPaymentSummaryData>(listener, TAG, result -> listener.onSuccess(result)));
    }

    public void registerOvrsBenefit(OvrsBenefitRegisterData ovrsBenefitRegisterData, OnOvrsBenefitRegisterListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (ovrsBenefitRegisterData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The registration data is sent exactly as given, and no user id is added here.
        getAspInterface2().registerOvrsBenefit(ovrsBenefitRegisterData)
                .enqueue(new Retrofit2Callback<OvrsBenefitRegisterResultData>(listener, TAG, result -> listener.onSuccess(result)));
    }

    public void setGlobalPaymentAvailable(GlobalPaymentAvailableData globalPaymentAvailableData, String apiVersion, OnTaskFinishListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (globalPaymentAvailableData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GlobalPaymentAvailableRequest request = new GlobalPaymentAvailableRequest();

        // The API version is set only when non-empty; otherwise the request keeps whatever default
        // it already holds.
        if (!TextUtils.isEmpty(apiVersion)) {
            request.setApiVersion(apiVersion);
        }

        // Only these five fields are copied from the caller's data into the request.
        request.setPar(globalPaymentAvailableData.getPar());
        request.setUseKrw(globalPaymentAvailableData.isUseKrw());
        request.setUsePayment(globalPaymentAvailableData.isUsePayment());
        request.setUsePaymentOnline(globalPaymentAvailableData.isUsePaymentOnline());
        request.setUsePaymentOffline(globalPaymentAvailableData.isUsePaymentOffline());

        // The response body is Void, so success carries no data and calls the no-argument
        // onSuccess.
        getAspInterface2().registerGlobalPaymentAvailable(request)
                .enqueue((new Retrofit2Callback<Void>(listener, TAG, result -> listener.onSuccess())));
    }

    /**
     * A static holder class with a single static member variable called
     * INSTANCE.
     * Thread-safe
     *
     */
    public static class InnerGlobalTransactionInfo {

        /**
         * Created on first access to the holder, which is the first getInstance call.
         */
        private static final GlobalTransactionInfo INSTANCE = new GlobalTransactionInfo();

        private InnerGlobalTransactionInfo() {
        }

        public static GlobalTransactionInfo getInstance() {
            return INSTANCE;
        }
    }
}
