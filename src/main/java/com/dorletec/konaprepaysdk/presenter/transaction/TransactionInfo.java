/*
 * Runs the prepay SDK's transaction queries (history, summaries, benefits, discounts, policies,
 * reports and deletion) as asynchronous calls whose results reach the caller through listener
 * callbacks. Most public request methods follow one sequence: check SDK initialization, validate
 * mandatory input and usually the stored user id, copy fields into a request object, then send it
 * through getAspInterface() with an ApiGateWayCallback or through getAspInterface2() with an
 * enqueued Retrofit2Callback. A validation failure reports through
 * onCallbackFailureErrorMandatoryValidation and returns before any request is sent. Paged
 * responses are repackaged into a PageInfo whose size comes from the caller's page size. Only the
 * transaction history report request uses the inherited calling-APIs flag, which blocks a second
 * report until the first one's callback clears it.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.AccumulatedDiscountInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DeleteTransactionRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetMonthlyTransactionResultRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetTxBenefitLogListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.OnlinePaymentBenefitRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.TransactionHistoryReportRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.TransactionHistoryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.TransactionHistoryV3Request;
import com.dorletec.konaprepaysdk.communicator.asp.request.TransactionLogWithNrRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.TransactionSummaryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserBenefitRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetTxBenefitLogListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.KodPoliciesPlatformResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.TransactionHistoryResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.TransactionHistoryV3Response;
import com.dorletec.konaprepaysdk.communicator.asp.response.TransactionLogWithNrResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.TransactionSummaryResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.TxItemType;
import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.model.data.AccumulatedDiscountInfoData;
import com.dorletec.konaprepaysdk.model.data.CollectionTrData;
import com.dorletec.konaprepaysdk.model.data.MonthlyTransactionResultReqData;
import com.dorletec.konaprepaysdk.model.data.MonthlyTxResultData;
import com.dorletec.konaprepaysdk.model.data.OnlinePaymentBenefitData;
import com.dorletec.konaprepaysdk.model.data.OnlinePaymentBenefitReqData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.PaymentPolicyData;
import com.dorletec.konaprepaysdk.model.data.TrHistoryReqData;
import com.dorletec.konaprepaysdk.model.data.TrHistoryResult;
import com.dorletec.konaprepaysdk.model.data.TransactionHistoryV3ReqData;
import com.dorletec.konaprepaysdk.model.data.TransactionLogData;
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryReqData;
import com.dorletec.konaprepaysdk.model.data.TxBenefitReqData;
import com.dorletec.konaprepaysdk.model.data.TxLogReqData;
import com.dorletec.konaprepaysdk.model.data.UnauthorizedPurchaseListData;
import com.dorletec.konaprepaysdk.model.data.UserBenefitInfoData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransactionInfo extends KonaPrePayApiHelper {

    /**
     * Holder for the shared instance. The JVM creates INSTANCE when this nested class is first
     * initialized, which happens on the first getInstance call, and class initialization runs
     * once. The outer constructor is public, so objects made with new are separate from this one.
     */
    public static class InnerTransactionInfo {
        private static final TransactionInfo INSTANCE = new TransactionInfo();

        private InnerTransactionInfo() {
        }

        public static TransactionInfo getInstance() {
            return INSTANCE;
        }

    }

    /**
     * Delegates to the holder, so every caller of this method gets the same object and the same
     * inherited state, such as the calling-APIs flag checked by requestTransactionHistoryReport.
     */
    public static TransactionInfo getInstance() {
        return TransactionInfo.InnerTransactionInfo.getInstance();
    }

    public TransactionInfo() {
        // TAG is inherited and is passed to each Retrofit2Callback built in this class. It holds
        // the simple class name, "TransactionInfo".
        TAG = TransactionInfo.class.getSimpleName();
    }

    /**
     * targetMonth is mandatory and kaId is optional. An empty or null kaId leaves the request's
     * kaId unset instead of sending an empty string.
     */
    public void getAccumulatedDiscountInfo(String targetMonth, String kaId, OnAccumulatedDiscountInfoListener listener) {

        // When the initialization check returns false, the method returns here and no request is
        // built or sent.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (TextUtils.isEmpty(targetMonth)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The user id comes from the stored user info, not from the caller. A null or empty id
        // fails with the same mandatory-validation error as missing input.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        AccumulatedDiscountInfoRequest request = new AccumulatedDiscountInfoRequest();
        request.setUserId(userId);
        request.setTargetMonth(targetMonth);

        if (!TextUtils.isEmpty(kaId)) {
            request.setKaId(kaId);
        }

        // This call uses the first ASP interface with a two-method callback. On success the parsed
        // AccumulatedDiscountInfoData goes to the listener unchanged.
        getAspInterface().getAccumulatedDiscountInfo(request, new ApiGateWayCallback<AccumulatedDiscountInfoData>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                // The ApiError argument is ignored. Only the gateway error response is forwarded,
                // through the static helper, to onCallbackFailure.
                handleAccumulatedDiscountFailure(TransactionInfo.this, errorResponse, listener);
            }

            @Override
            public void onSuccess(AccumulatedDiscountInfoData result, Response responseData) {
                listener.onSuccess(result);
            }
        });

    }

    /**
     * Unlike most methods here, deletion does not look up the stored user id. Only par and
     * nrNumber are taken from the log data, and its other fields are not sent.
     */
    public void deleteTransactionLog(TransactionLogData data, OnTaskFinishListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (data == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        DeleteTransactionRequest deleteTransactionRequest = new DeleteTransactionRequest();
        deleteTransactionRequest.setPar(data.getPar());
        deleteTransactionRequest.setNrNumber(data.getNrNumber());

        getAspInterface().deleteTransaction(deleteTransactionRequest, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                handleDeleteTransactionFailure(TransactionInfo.this, errorResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse result, Response responseData) {
                // The gateway result body is discarded. The listener is only told that the
                // deletion succeeded.
                listener.onSuccess();
            }
        });

    }

    /**
     * Fetches one page of transaction history through the second ASP interface. getItem() and
     * getFilter() are dereferenced with no null check, so the request data must carry both.
     */
    public void getTransactionHistoryV3(TransactionHistoryV3ReqData transactionHistoryV3ReqData, OnTransactionHistoryV3Listener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (transactionHistoryV3ReqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        TransactionHistoryV3Request userTransactionListV3Request = new TransactionHistoryV3Request();
        userTransactionListV3Request.setUserId(userId);
        userTransactionListV3Request.setPar(transactionHistoryV3ReqData.getPar());
        userTransactionListV3Request.setStartDate(transactionHistoryV3ReqData.getStartDate());
        userTransactionListV3Request.setEndDate(transactionHistoryV3ReqData.getEndDate());
        // The item enum is sent as its type value. The same enum is compared by identity just
        // below to decide whether a policy id belongs in the request.
        userTransactionListV3Request.setItem(transactionHistoryV3ReqData.getItem().getType());

        // CARD_PNT 조회시 policyId set
        if (transactionHistoryV3ReqData.getItem() == TxItemType.CARD_PNT) {

            // policyId is sent only for CARD_PNT queries. For any other item type it stays unset
            // even when the caller supplied one.
            userTransactionListV3Request.setPolicyId(transactionHistoryV3ReqData.getPolicyId());

        }

        userTransactionListV3Request.setFilter(transactionHistoryV3ReqData.getFilter().getType());
        userTransactionListV3Request.setPage(transactionHistoryV3ReqData.getPage());
        userTransactionListV3Request.setPageSize(transactionHistoryV3ReqData.getPageSize());
        userTransactionListV3Request.setOrderByDirection(transactionHistoryV3ReqData.getOrderByDirection());
        // The convergent-card fields are optional strings, set only when non-empty, so null and ""
        // both leave them out of the request.
        if(!TextUtils.isEmpty(transactionHistoryV3ReqData.getInquireCnvgCards())){
            userTransactionListV3Request.setInquireCnvgCards(transactionHistoryV3ReqData.getInquireCnvgCards());
        }
        if(!TextUtils.isEmpty(transactionHistoryV3ReqData.getCnvgAspId())){
            userTransactionListV3Request.setCnvgAspId(transactionHistoryV3ReqData.getCnvgAspId());
        }

        getAspInterface2().fetchTransactionHistoryV3(userTransactionListV3Request)
                .enqueue(new Retrofit2Callback<>(listener, TAG, (Retrofit2Callback.Retrofit2Listener<TransactionHistoryV3Response>) response -> {

                    // Page metadata comes from the response, but size is the page size the caller
                    // requested. For example, a request for pageSize 20 that gets back 7 elements
                    // yields a PageInfo with size 20 and numberOfElements 7.
                    PageInfo pageInfo = new PageInfo();
                    pageInfo.setNumber(response.getNumber());
                    pageInfo.setNumberOfElements(response.getNumberOfElements());
                    pageInfo.setSize(transactionHistoryV3ReqData.getPageSize());
                    pageInfo.setTotalElements(response.getTotalElements());
                    pageInfo.setTotalPages(response.getTotalPages());

                    // The listener receives the history list together with the derived PageInfo,
                    // not the raw response.
                    listener.onSuccess(response.getTransactionHistory(), pageInfo);
                }));

    }

    /**
     * Builds the same date, par and item fields as the V3 history call but returns only the
     * summary object from the response.
     */
    public void getTransactionSummary(TransactionSummaryReqData transactionSummaryReqData, OnTransactionSummaryListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (transactionSummaryReqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        TransactionSummaryRequest transactionSummaryRequest = new TransactionSummaryRequest();
        transactionSummaryRequest.setUserId(userId);
        transactionSummaryRequest.setPar(transactionSummaryReqData.getPar());
        transactionSummaryRequest.setStartDate(transactionSummaryReqData.getStartDate());
        transactionSummaryRequest.setEndDate(transactionSummaryReqData.getEndDate());
        transactionSummaryRequest.setItem(transactionSummaryReqData.getItem().getType());

        // CARD_PNT 조회시 policyId set
        if (transactionSummaryReqData.getItem() == TxItemType.CARD_PNT) {

            transactionSummaryRequest.setPolicyId(transactionSummaryReqData.getPolicyId());

        }

        // inquireCnvgCards is a YnStatus here, unlike the string in the V3 history request. Only Y
        // sends the flag, as its status value, together with cnvgAspId. N or null sends neither,
        // and the identity comparison does not throw on null.
        if(YnStatus.Y == transactionSummaryReqData.getInquireCnvgCards()){
            transactionSummaryRequest.setInquireCnvgCards(transactionSummaryReqData.getInquireCnvgCards().getStatus());
            transactionSummaryRequest.setCnvgAspId(transactionSummaryReqData.getCnvgAspId());
        }
        getAspInterface2().fetchTransactionSummary(transactionSummaryRequest)
                .enqueue(new Retrofit2Callback<>(listener, TAG, (Retrofit2Callback.Retrofit2Listener<TransactionSummaryResponse>) response ->
                        listener.onSuccess(response.getTransactionSummary())));

    }

    /**
     * checkDate is mandatory. aspId is always taken from the helper, and serviceId and par are
     * copied as given.
     */
    public void getMonthlyTransactionResult(MonthlyTransactionResultReqData reqData, OnMonthlyTxResultListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (reqData == null || TextUtils.isEmpty(reqData.getCheckDate())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GetMonthlyTransactionResultRequest request = new GetMonthlyTransactionResultRequest();
        request.setAspId(getAspId());
        request.setServiceId(reqData.getServiceId());
        request.setPar(reqData.getPar());
        request.setCheckDate(reqData.getCheckDate());

        // The user id is looked up and required only for advanced queries. A non-advanced query
        // works without a stored user and sends no user id.
        if (reqData.isAdvanced()) {
            String userId = getUserInfo().getUserId();
            if (TextUtils.isEmpty(userId)) {
                onCallbackFailureErrorMandatoryValidation(listener);
                return;
            }

            request.setUserId(userId);
        }

        getAspInterface().getMonthlyTransactionResult(request, new ApiGateWayCallback<MonthlyTxResultData>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                handleMonthlyResultFailure(TransactionInfo.this, errorResponse, listener);
            }

            @Override
            public void onSuccess(MonthlyTxResultData result, Response responseData) {
                listener.onSuccess(result);
            }
        });

    }

    /**
     * page and size go unchecked into the query map as currentPage and rowSize, and the user id is
     * passed as a separate argument. For example, page 2 and size 20 produce currentPage=2 and
     * rowSize=20, and the resulting PageInfo has size 20.
     */
    public void getUnauthorizedPurchaseList(int page, int size, OnUnauthorizedPurchaseListListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The map holds Object values so that the int arguments are boxed and sent as they are.
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("currentPage", page);
        queryMap.put("rowSize", size);


        getAspInterface2().fetchUnauthorizedPurchaseList(userId, queryMap)
                .enqueue(new Retrofit2Callback<>(listener, TAG, (Retrofit2Callback.Retrofit2Listener<UnauthorizedPurchaseListData>) response -> {
                    PageInfo pageInfo = new PageInfo();
                    pageInfo.setNumber(response.getNumber());
                    pageInfo.setNumberOfElements(response.getNumberOfElements());
                    pageInfo.setSize(size);
                    pageInfo.setTotalElements(response.getTotalElements());
                    pageInfo.setTotalPages(response.getTotalPages());

                    // Unlike the other paged calls, the whole response object is passed to the
                    // listener as the list data, alongside the derived PageInfo.
                    listener.onSuccess(response, pageInfo);
                }));
    }

    /**
     * All benefit inputs (service, par, balance, original amount, merchant id and type) are copied
     * from reqData without checks beyond its null check. aspId and userId come from the helper's
     * state.
     */
    public void getOnlinePaymentBenefit(OnlinePaymentBenefitReqData reqData, OnOnlinePaymentBenefitListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        OnlinePaymentBenefitRequest request = new OnlinePaymentBenefitRequest();
        request.setAspId(getAspId());
        request.setUserId(userId);
        request.setServiceId(reqData.getServiceId());
        request.setPar(reqData.getPar());
        request.setBalance(reqData.getBalance());
        request.setOrgAmt(reqData.getOrgAmt());
        request.setMerchantId(reqData.getMerchantId());
        request.setMerchantType(reqData.getMerchantType());

        getAspInterface().getOnlinePaymentBenefit(request, new ApiGateWayCallback<OnlinePaymentBenefitData>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                handleOnlinePaymentBenefitFailure(TransactionInfo.this, errorResponse, listener);
            }

            @Override
            public void onSuccess(OnlinePaymentBenefitData result, Response responseData) {
                listener.onSuccess(result);
            }
        });
    }

    /**
     * Only the non-empty trPar is needed. No user id is looked up, and the parsed CollectionTrData
     * goes straight to the listener through the method reference.
     */
    public void getCollectTransactionInfo(String trPar, OnCollectTransactionInfoListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (TextUtils.isEmpty(trPar)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface2().fetchCollectionTrData(trPar).enqueue(new Retrofit2Callback<>(listener, TAG,
                (Retrofit2Callback.Retrofit2Listener<CollectionTrData>) listener::onSuccess));

    }

    /**
     * month is mandatory and kaId optional, as in getAccumulatedDiscountInfo, but this request
     * also carries aspId and goes through the second ASP interface.
     */
    public void getUserBenefitInfo(String month, String kaId, OnUserBenefitListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (TextUtils.isEmpty(month)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UserBenefitRequest request = new UserBenefitRequest();
        request.setAspId(getAspId());
        request.setUserId(userId);

        if (!TextUtils.isEmpty(kaId)) {
            request.setKaId(kaId);
        }

        request.setMonth(month);

        // The lambda forwards the parsed UserBenefitInfoData to the listener unchanged.
        getAspInterface2().fetchUserBenefit(request)
                .enqueue(new Retrofit2Callback<>(listener, TAG,
                        (Retrofit2Callback.Retrofit2Listener<UserBenefitInfoData>) data -> listener.onSuccess(data)));

    }

    /**
     * Takes no input beyond the listener. The only parameter sent is the helper's aspId, and no
     * user id is required.
     */
    public void getPaymentPolicy(OnPaymentPolicyDataListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        getAspInterface().getPaymentPolicy(getAspId(), new ApiGateWayCallback<PaymentPolicyData>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                handlePaymentPolicyFailure(TransactionInfo.this, errorResponse, listener);
            }

            @Override
            public void onSuccess(PaymentPolicyData result, Response responseData) {

                listener.onSuccess(result);
            }
        });

    }

    /**
     * Both transaction dates are mandatory, and par is added only when non-empty. page and size
     * are sent as given, and the locale comes from the helper.
     */
    public void getTxBenefitLogList(TxBenefitReqData reqData, int page, int size, OnTxBenefitLogListListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (reqData == null || TextUtils.isEmpty(reqData.getTransStartDt()) || TextUtils.isEmpty(reqData.getTransEndDt())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        GetTxBenefitLogListRequest request = new GetTxBenefitLogListRequest();
        request.setUserId(userId);

        if (!TextUtils.isEmpty(reqData.getPar())) {
            request.setPar(reqData.getPar());
        }

        request.setTransStartDt(reqData.getTransStartDt());
        request.setTransEndDt(reqData.getTransEndDt());
        request.setPage(page);
        request.setPageSize(size);
        request.setOrderByDirection(reqData.getOrderByDirection());
        request.setLocale(getLocale());

        // As in the other paged calls, PageInfo.size is the caller's size and the other page
        // fields come from the response. The listener receives getTransactionLogs() rather than
        // the whole response.
        getAspInterface2().fetchTxBenefitLogs(request)
                .enqueue(new Retrofit2Callback<>(listener, TAG,
                        (Retrofit2Callback.Retrofit2Listener<GetTxBenefitLogListResponse>) response -> {

                            PageInfo pageInfo = new PageInfo();
                            pageInfo.setNumber(response.getNumber());
                            pageInfo.setNumberOfElements(response.getNumberOfElements());
                            pageInfo.setSize(size);
                            pageInfo.setTotalElements(response.getTotalElements());
                            pageInfo.setTotalPages(response.getTotalPages());

                            listener.onSuccess(response.getTransactionLogs(), pageInfo);
                        }));
    }

    /**
     * Requests a transaction history report. reqData supplies the report, approval and document
     * types, par, email address and date range, and the user id comes from stored user info.
     */
    public void requestTransactionHistoryReport(TrHistoryReqData reqData, OnTrHistoryResultListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // 거래내역 보고서는 중복 호출 차단
        if (isCallingApis()) {
            // A second report request made while one is in flight is rejected through the
            // duplicate-call callback and sends nothing.
            onCallbackDuplicationCall(listener);
            return;
        }

        // The flag is set only after every validation check has passed, because those checks
        // return without clearing it. Setting it earlier would leave later report requests
        // blocked.
        setCallingApis();

        TransactionHistoryReportRequest request = new TransactionHistoryReportRequest();
        request.setReportType(reqData.getTrHistoryReportType());
        request.setApprovalType(reqData.getApprovalType());
        request.setDocumentType(reqData.getDocumentType());
        request.setPar(reqData.getPar());
        request.setUserId(userId);
        request.setEmailAddr(reqData.getEmail());
        request.setStartDate(reqData.getStartDate());
        request.setEndDate(reqData.getEndDate());

        getAspInterface().requestTransactionHistoryReport(request, new ApiGateWayCallback<TrHistoryResult>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError error) {
                // The flag is cleared before the listener is notified, so a listener that starts
                // another report from inside this callback is not rejected as a duplicate. The
                // success path below follows the same order.
                clearCallingFlagOnFailure(TransactionInfo.this);
                handleTrHistoryReportFailure(TransactionInfo.this, errorResponse, listener);
            }

            @Override
            public void onSuccess(TrHistoryResult result, Response responseData) {
                clearCallingFlagOnSuccess(TransactionInfo.this);
                listener.onSuccess(result);
            }
        });
    }

    /**
     * Looks up a single transaction by its nr number for the stored user. Both values are
     * mandatory.
     */
    public void getTransactionLogWithNr(String nrNumber, OnTransactionLogWithNrListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (TextUtils.isEmpty(nrNumber)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        TransactionLogWithNrRequest request = new TransactionLogWithNrRequest();
        request.setUserId(userId);
        request.setNrNumber(nrNumber);

        getAspInterface2().fetchTransactionLogWithNr(request)
                .enqueue(new Retrofit2Callback<>(listener, TAG,
                        (Retrofit2Callback.Retrofit2Listener<TransactionLogWithNrResponse>) response -> {

                            // The response keeps card-level fields beside the log, so they are
                            // copied into the log object before it is handed over. The code
                            // assumes the response always carries a log, since getTransactionLog()
                            // is dereferenced without a null check.
                            TransactionLogData data = response.getTransactionLog();
                            data.setPar(response.getPar());
                            data.setCardId(response.getCardId());
                            data.setServiceName(response.getServiceName());
                            data.setServiceGroupName(response.getServiceGroupName());
                            data.setBalance(response.getBalance());
                            data.setNickname(response.getNickname());

                            listener.onSuccess(data);
                        }));
    }

    // KOD 플랫폼 정책 조회
    public void getKodPoliciesPlatform(String policyKey, OnKodPolicyPlatformListener listener) {

        // No user id is needed for the platform policy lookup, only initialization.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // aspId is always in the query. policyKey is added only when non-empty, so omitting it
        // sends a query with aspId alone.
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("aspId", getAspId());
        if (!TextUtils.isEmpty(policyKey)) queryMap.put("policyKey", policyKey);

        // Only the policies part of the response is passed to the listener.
        getAspInterface2().fetchKodPoliciesPlatform(queryMap)
                .enqueue(new Retrofit2Callback<>(listener, TAG,
                        (Retrofit2Callback.Retrofit2Listener<KodPoliciesPlatformResponse>) response -> listener.onSuccess(response.getPolicies())));

    }

    /**
     * Paged transaction log inquiry. Besides dates, par and paging, the nr number and order id are
     * copied as given, whether null or not.
     */
    public void getTransactionLogInquiry(TxLogReqData reqData, int page, int size, OnTransactionLogInquiryListener listener) {

        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        TransactionHistoryRequest txLogInquiryRequest = new TransactionHistoryRequest();
        txLogInquiryRequest.setUserId(userId);
        txLogInquiryRequest.setPar(reqData.getPar());
        txLogInquiryRequest.setTransStartDt(reqData.getTransStartDt());
        txLogInquiryRequest.setTransEndDt(reqData.getTransEndDt());
        txLogInquiryRequest.setPage(page);
        txLogInquiryRequest.setPageSize(size);
        txLogInquiryRequest.setOrderByDirection(reqData.getOrderByDirection());
        txLogInquiryRequest.setLocale(getLocale());

        txLogInquiryRequest.setNrNumber(reqData.getNrNumber());
        txLogInquiryRequest.setOrderId(reqData.getOrderId());

        // Convergent-card inquiry is sent only for YnStatus.Y, together with cnvgAspId. The
        // linked-transaction flag below follows the same rule but has no accompanying id.
        if( YnStatus.Y == reqData.getInquireCnvgCards()){
            txLogInquiryRequest.setInquireCnvgCards(reqData.getInquireCnvgCards().getStatus());
            txLogInquiryRequest.setCnvgAspId(reqData.getCnvgAspId());
        }

        if( YnStatus.Y == reqData.getInquireLinkedTrans()){
            txLogInquiryRequest.setInquireLinkedTrans(reqData.getInquireLinkedTrans().getStatus());
        }


        getAspInterface2().fetchTransactionHistory(txLogInquiryRequest)
                .enqueue(new Retrofit2Callback<>(listener, TAG,
                        (Retrofit2Callback.Retrofit2Listener<TransactionHistoryResponse>) response -> {
                            List<TransactionLogData> tempLogs = response.getTransactionLogs();
                            // A null log list is reported as a failure with the fixed code
                            // "30_1001" and the listener's success method is not called. An empty
                            // list is still a success with its PageInfo.
                            if (tempLogs == null) {
                                onCallbackFailure("30_1001", listener);
                                return;
                            }

                            // Card-level values from the response (par, card id, service names,
                            // balance, nickname) are stamped onto every log in the list, so each
                            // entry is self-contained.
                            for (TransactionLogData txLog : tempLogs) {
                                txLog.setPar(response.getPar());
                                txLog.setCardId(response.getCardId());
                                txLog.setServiceName(response.getServiceName());
                                txLog.setServiceGroupName(response.getServiceGroupName());
                                txLog.setBalance(response.getBalance());
                                txLog.setNickname(response.getNickname());

                                // trParDifferent is false when the log has no trPar. Otherwise it
                                // is true only when trPar differs from the response par. For
                                // example, with response par "A", a trPar of "B" gives true and a
                                // trPar of "A" gives false. The non-empty branch calls equals on
                                // response.getPar(), so that value must be non-null there.
                                if (TextUtils.isEmpty(txLog.getTrPar())) {
                                    txLog.setTrParDifferent(false);
                                } else {
                                    txLog.setTrParDifferent(!response.getPar().equals(txLog.getTrPar()));
                                }
                            }

                            PageInfo pageInfo = new PageInfo();
                            pageInfo.setNumber(response.getNumber());
                            pageInfo.setNumberOfElements(response.getNumberOfElements());
                            pageInfo.setSize(size);
                            pageInfo.setTotalElements(response.getTotalElements());
                            pageInfo.setTotalPages(response.getTotalPages());


                            // The same list instance, now modified, is passed on together with the
                            // page info built from the caller's size.
                            listener.onSuccess(tempLogs, pageInfo);
                        }));

    }


    /**
     * Both flag helpers do the same thing: they clear the calling-APIs flag set by
     * requestTransactionHistoryReport. Separate success and failure entry points keep the two
     * callback paths distinct.
     */
    public static void clearCallingFlagOnSuccess(TransactionInfo transactionInfo) {
        transactionInfo.clearCallingApis();
    }

    public static void clearCallingFlagOnFailure(TransactionInfo transactionInfo) {
        transactionInfo.clearCallingApis();
    }

    /**
     * Every handle...Failure helper here forwards only the gateway error response to the
     * instance's onCallbackFailure. The listener is typed as the base listener so any request's
     * listener fits.
     */
    public static void handleTrHistoryReportFailure(TransactionInfo transactionInfo, ApiGateWayResponse errorResponse, OnKonaBaseListener listener) {
        transactionInfo.onCallbackFailure(errorResponse, listener);
    }

    /**
     * Used by getMonthlyTransactionResult. Like the other failure helpers it adds no handling of
     * its own beyond forwarding.
     */
    public static void handleMonthlyResultFailure(TransactionInfo transactionInfo, ApiGateWayResponse errorResponse, OnKonaBaseListener listener) {
        transactionInfo.onCallbackFailure(errorResponse, listener);
    }

    public static void handleAccumulatedDiscountFailure(TransactionInfo transactionInfo, ApiGateWayResponse errorResponse, OnKonaBaseListener listener) {
        transactionInfo.onCallbackFailure(errorResponse, listener);
    }

    /**
     * Used by deleteTransactionLog, whose listener is an OnTaskFinishListener passed here as the
     * base listener type.
     */
    public static void handleDeleteTransactionFailure(TransactionInfo transactionInfo, ApiGateWayResponse errorResponse, OnKonaBaseListener listener) {
        transactionInfo.onCallbackFailure(errorResponse, listener);
    }

    /**
     * Used by getPaymentPolicy. The error response goes to onCallbackFailure unchanged.
     */
    public static void handlePaymentPolicyFailure(TransactionInfo transactionInfo, ApiGateWayResponse errorResponse, OnKonaBaseListener listener) {
        transactionInfo.onCallbackFailure(errorResponse, listener);
    }

    /**
     * Used by getOnlinePaymentBenefit. The ApiError from the gateway callback never reaches this
     * helper.
     */
    public static void handleOnlinePaymentBenefitFailure(TransactionInfo transactionInfo, ApiGateWayResponse errorResponse, OnKonaBaseListener listener) {
        transactionInfo.onCallbackFailure(errorResponse, listener);
    }

}
