/*
 * Runs the SDK's transfer calls: placing a trade, fetching trade info and paging through
 * transaction history. Each full entry point first checks SDK initialization and a non-empty user
 * id from the inherited helper. If either check fails, it reports the failure to the listener and
 * returns early. Otherwise it sends an asynchronous request through getAspInterface2 and hands the
 * response to the listener inside a Retrofit2Callback. The convenience overloads only wrap plain
 * arguments into request-data objects and delegate. Only requestTrade uses the shared calling-APIs
 * flag to refuse a second concurrent call.
 */
package com.dorletec.konaprepaysdk.presenter.transfer;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.communicator.asp.data.TssPageInfo;
import com.dorletec.konaprepaysdk.communicator.asp.request.ExtRequestTradeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ExtTransactionHistoryRequest;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.model.data.ExtTradeInfoData;
import com.dorletec.konaprepaysdk.model.data.ExtTradeResultData;
import com.dorletec.konaprepaysdk.model.data.ExtTxHistoryListData;
import com.dorletec.konaprepaysdk.model.data.ExtTxHistoryReqData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.TssTradeReqData;
import com.dorletec.konaprepaysdk.presenter.TransferProvider;
import com.dorletec.konaprepaysdk.utility.KonaLog;

public class TransferPresenter extends KonaPrePayApiHelper implements TransferProvider {

    public TransferPresenter() {
        // TAG is inherited from the helper and is set here so that logs and the Retrofit2Callback
        // instances below carry this class name.
        TAG = TransferPresenter.class.getSimpleName();
        KonaLog.d(TAG, "Create");
    }

    @Override
    public void requestTrade(String prePayPar, OnExtTradeResultListener listener) {
        // Only the prepaid par is set; the merchant par stays at whatever TssTradeReqData holds by
        // default.
        TssTradeReqData reqData = new TssTradeReqData();
        reqData.setPrepayPar(prePayPar);

        requestTrade(reqData, listener);
    }

    @Override
    public void requestTrade(TssTradeReqData reqData, OnExtTradeResultListener listener) {
        // The guards run in order: initialization, then user id, then the in-flight flag, so the
        // flag is set only when the request is really about to be sent.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        String accountId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(accountId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // A second requestTrade while one is in flight is rejected through
        // onCallbackDuplicationCall rather than queued.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        ExtRequestTradeRequest tradeRequest = new ExtRequestTradeRequest();
        tradeRequest.setUserId(accountId);
        tradeRequest.setPar(reqData.getPrepayPar());
        tradeRequest.setMerchantPar(reqData.getMerchantPar());

        // getDuplicate() is passed only here, in the one call guarded by the in-flight flag. The
        // success lambda clears the flag before notifying the listener, so the listener can start
        // another trade from onSuccess.
        getAspInterface2().transferExtTrade(tradeRequest)
            .enqueue(new Retrofit2Callback<>(listener, TAG, getDuplicate(), (Retrofit2Callback.Retrofit2Listener<ExtTradeResultData>) data -> {
                clearCallingApis();
                listener.onSuccess(data);
            }));
    }

    @Override
    public void getTradeInfo(OnExtTradeInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        // Unlike requestTrade, there is no in-flight check, so overlapping trade-info queries each
        // run.
        String accountId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(accountId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface2().fetchExtTradeInfo(accountId).enqueue(new Retrofit2Callback<>(listener, TAG, (Retrofit2Callback.Retrofit2Listener<ExtTradeInfoData>) data -> {
            listener.onSuccess(data);
        }));

    }

    @Override
    public void getTransactionLog(int pageNo, int pageSize, OnExtTxHistoryListListener listener) {
        // Sort fields, transaction type and host type are left unset; only paging is given.
        ExtTxHistoryReqData reqData = new ExtTxHistoryReqData();
        reqData.setPage(pageNo);
        reqData.setPageSize(pageSize);

        getTransactionLog(reqData, listener);
    }

    @Override
    public void getTransactionLog(ExtTxHistoryReqData reqData, OnExtTxHistoryListListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // The null check comes after the initialization check, so an uninitialized SDK is reported
        // first even when reqData is null.
        if (reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String accountId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(accountId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        ExtTransactionHistoryRequest request = new ExtTransactionHistoryRequest();
        // The user id is sent as a number: the stored string must be a decimal long, or
        // Long.parseLong throws NumberFormatException before any request is made.
        request.setAspId(getAspId());
        request.setUserId(Long.parseLong(accountId));
        // Paging and sorting values are copied one by one into the wire-level TssPageInfo; for
        // example, page 2 with pageSize 20 goes out as page=2, pageSize=20.
        TssPageInfo pageInfo = new TssPageInfo();
        pageInfo.setPage(reqData.getPage());
        pageInfo.setPageSize(reqData.getPageSize());
        pageInfo.setSortBy(reqData.getSortBy());
        pageInfo.setSortOrder(reqData.getSortOrder());
        request.setPageable(pageInfo);
        request.setTrType(reqData.getTrType());
        request.setTrHostType(reqData.getTrHostType());

        getAspInterface2().fetchExtTransactionHistory(request).enqueue(new Retrofit2Callback<>(listener, TAG, (Retrofit2Callback.Retrofit2Listener<ExtTxHistoryListData>) data -> {
            // When the response has no pageable block, the listener still receives a PageInfo, but
            // with none of its fields set.
            PageInfo pageable = new PageInfo();
            if (data.getPageable() != null) {
                pageable.setNumber(data.getPageable().getNumber());
                // The size is taken from the request rather than the response, so it echoes the
                // pageSize that was asked for.
                pageable.setSize(reqData.getPageSize());
                pageable.setTotalElements(data.getPageable().getTotalElements());
                pageable.setTotalPages(data.getPageable().getTotalPages());
                pageable.setNumberOfElements(data.getPageable().getNumberOfElements());
            }
            listener.onSuccess(data.getContents(), pageable);
        }));
    }
}
