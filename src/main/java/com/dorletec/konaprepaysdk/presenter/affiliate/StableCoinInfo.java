package com.dorletec.konaprepaysdk.presenter.affiliate;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.ExchangeStableCoinByAccountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ExchangeStableCoinRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PurchaseStableCoinByAccountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PurchaseStableCoinRequest;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.model.data.ExchangeStableCoinByAccountReqData;
import com.dorletec.konaprepaysdk.model.data.ExchangeStableCoinReqData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.PurchaseStableCoinByAccountReqData;
import com.dorletec.konaprepaysdk.model.data.PurchaseStableCoinReqData;
import com.dorletec.konaprepaysdk.model.data.StableCoinHistoryDetailReqData;
import com.dorletec.konaprepaysdk.model.data.StableCoinPageInfo;
import com.dorletec.konaprepaysdk.model.data.StableCoinTxReqData;
import com.dorletec.konaprepaysdk.model.data.StableCoinUuidData;
import com.dorletec.konaprepaysdk.model.data.TradeWithStableCoinReqData;
import com.dorletec.konaprepaysdk.service.factory.TransactionKeyReplenishServiceImpl;
import com.konasl.konapayment.sdk.card.PaymentInputData;
import com.konasl.konapayment.sdk.card.TransactionPurpose;

import java.util.HashMap;
import java.util.Map;

public class StableCoinInfo extends KonaPrePayApiHelper {

    public StableCoinInfo() {
        TAG = StableCoinInfo.class.getSimpleName();
    }

    /**
     * Holder class: INSTANCE is created when this class is first initialized, that is on the first
     * getInstance() call. The JVM's class initialization makes that happen once, even across
     * threads.
     */
    public static class InnerStableCoinInfo {
        private static final StableCoinInfo INSTANCE = new StableCoinInfo();

        private InnerStableCoinInfo() {}

        public static StableCoinInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * All calls from AffiliateProviderImpl go through this one shared instance.
     */
    public static StableCoinInfo getInstance() {
        return StableCoinInfo.InnerStableCoinInfo.getInstance();
    }

    /**
     * Cancel trade with stable coin
     *
     * @param reqData     	StableCoinUuidData
     * @param listener    	OnTaskFinishListener
     */
    public void cancelTradeWithStableCoin(StableCoinUuidData reqData, final OnTaskFinishListener listener) {

        // check SDK initial status
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // There is no user ID check here. The request data is sent as given, and success carries
        // no payload.
        getAspInterface2().cancelStableCoinTransfer(reqData).enqueue(new Retrofit2Callback<>(listener, TAG,
                response -> listener.onSuccess()));
    }

    public void exchangeStableCoin(ExchangeStableCoinReqData reqData, final OnTaskFinishListener listener) {

        // check SDK initial status
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // get current logged-in user info
        String userId = getUserInfo().getUserId();
        // A null or empty user ID means no user is registered with the provider. The
        // mandatory-validation failure is reported and no request is sent; the same rule holds in
        // the other user-bound methods below.
        if (TextUtils.isEmpty(userId)) {// failure callback user not register to Kona provider
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        ExchangeStableCoinRequest request = new ExchangeStableCoinRequest();
        request.setUserId(userId);
        request.setWalletId(reqData.getWalletId());
        request.setAmount(reqData.getAmount());
        request.setDepositPar(reqData.getDepositPar());
        getAspInterface2().exchangeStableCoinByCard(request).enqueue(new Retrofit2Callback<>(listener, TAG,
                response -> listener.onSuccess()));
    }

    public void exchangeStableCoinByAccount(ExchangeStableCoinByAccountReqData reqData, final OnTaskFinishListener listener) {

        // check SDK initial status
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // get current logged-in user info
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {// failure callback user not register to Kona provider
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        ExchangeStableCoinByAccountRequest request = new ExchangeStableCoinByAccountRequest();
        request.setUserId(userId);
        request.setWalletId(reqData.getWalletId());
        request.setAmount(reqData.getAmount());
        getAspInterface2().exchangeStableCoinByAccount(request).enqueue(new Retrofit2Callback<>(listener, TAG,
                response -> listener.onSuccess()));
    }

    /**
     * Get Wallet ID info
     *
     * @param listener    OnMyStableCoinListener
     */
    public void getMyStableCoin(final OnMyStableCoinListener listener) {

        // check SDK initial status
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // get current logged-in user info
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {// failure callback user not register to Kona provider
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Only the wallet info from the response reaches the listener.
        getAspInterface2().fetchStableCoinWallet(userId).enqueue(new Retrofit2Callback<>(listener, TAG,
                response -> listener.onSuccess(response.getWalletInfo())));
    }

    /**
     * Get stable coin history info
     *
     * @param reqData    StableCoinTxReqData
     * @param pageNo     int
     * @param pageSize   int
     * @param listener   OnStableCoinHistoryListener
     *
     */
    public void getStableCoinHistory(StableCoinTxReqData reqData, int pageNo, int pageSize, final OnStableCoinHistoryListener listener) {

        // check SDK initial status
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // get current logged-in user info
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {// failure callback user not register to Kona provider
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // set request params
        Map<String, Object> data = new HashMap<>();
        data.put("userId", userId);
        data.put("walletId", reqData.getWalletId());
        data.put("pageNo", pageNo);
        data.put("pageSize", pageSize);
        // These filters are optional. A null or empty type or yyyymm leaves its key out of the map
        // instead of sending an empty value, so the request is not narrowed by it.
        if (!TextUtils.isEmpty(reqData.getType())) { // case1. all history info
            // case2. charge or pay history info - type
            data.put("type", reqData.getType());
        }

        if (!TextUtils.isEmpty(reqData.getYyyymm())) { // case3. date info
            data.put("yyyymm", reqData.getYyyymm());
        }

        getAspInterface2().fetchStableCoinHistory(data).enqueue(new Retrofit2Callback<>(listener, TAG,
                response -> {
                    StableCoinPageInfo stableCoinPageInfo = response.getPageInfo();
                    PageInfo pageInfo = new PageInfo();
                    pageInfo.setNumber(stableCoinPageInfo.getNumber());
                    pageInfo.setNumberOfElements(stableCoinPageInfo.getNumberOfElements());
                    // Size echoes the pageSize the caller asked for; the other page fields come
                    // from the server's page info.
                    pageInfo.setSize(pageSize);
                    pageInfo.setTotalElements(stableCoinPageInfo.getTotalElements());
                    pageInfo.setTotalPages(stableCoinPageInfo.getTotalPages());
                    listener.onSuccess(response.getTransactionHistory(), pageInfo);
                }));
    }

    /**
     * Get stable coin history detail info
     *
     * @param reqData    StableCoinHistoryDetailReqData
     * @param listener   OnStableCoinHistoryDetailListener
     *
     */
    public void getStableCoinHistoryDetail(StableCoinHistoryDetailReqData reqData, final OnStableCoinHistoryDetailListener listener) {

        // check SDK initial status
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // set request params
        Map<String, Object> data = new HashMap<>();
        // The detail lookup needs no logged-in user. The type from the request is sent under the
        // key transactionType.
        data.put("txhash", reqData.getTxhash());
        data.put("transactionType", reqData.getType());

        getAspInterface2().fetchStableCoinTransactions(data).enqueue(new Retrofit2Callback<>(listener, TAG,
                transactionData -> listener.onSuccess(transactionData)));
    }

    /**
     * Stable coin purchase transaction
     *
     * @param purchaseReqData   PurchaseStableCoinReqData
     * @param listener          OnTaskFinishWithIntlListener
     */
    public void purchaseStableCoin(PurchaseStableCoinReqData purchaseReqData, final OnTaskFinishWithIntlListener listener) {

        // check SDK initial status
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // get current logged-in user info
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) { // failure callback user not register to Kona provider
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // check transaction key replenish is required or not.
        TransactionKeyReplenishServiceImpl transactionKeyReplenishService = TransactionKeyReplenishServiceImpl.getInstance();
        // The purchase is sent only after the replenishment check answers. If replenishment is
        // needed it runs first, and a replenishment failure goes straight to the listener with no
        // purchase attempted. userId is read before this asynchronous step and reused inside it.
        transactionKeyReplenishService.checkReplenishRequired(purchaseReqData.getCardId(), isRequired -> {
            if (isRequired) {
                // call key replenish
                transactionKeyReplenishService.requestKeyReplenishment(purchaseReqData.getCardId(), new OnTaskFinishListener() {
                    @Override
                    public void onFailure(String code, String message) {
                        listener.onFailure(code, message);
                    }

                    @Override
                    public void onSuccess() {// key replenish success
                        purchaseStableCoinWithTx(purchaseReqData, userId, listener);
                    }
                });
            } else {
                purchaseStableCoinWithTx(purchaseReqData, userId, listener);
            }
        });
    }

    /**
     * Stable coin purchase by Account transaction
     *
     * @param purchaseByAccountReqData   PurchaseStableCoinByAccountReqData
     * @param listener          		 OnTaskFinishWithIntlListener
     */
    public void purchaseStableCoinByAccount(PurchaseStableCoinByAccountReqData purchaseByAccountReqData, final OnTaskFinishWithIntlListener listener) {

        // check SDK initial status
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // get current logged-in user info
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {    // failure callback user not register to kona provider
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // check concurrent codes : one required per time
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        PurchaseStableCoinByAccountRequest request = new PurchaseStableCoinByAccountRequest();
        request.setUserId(userId);
        request.setWalletId(purchaseByAccountReqData.getWalletId());
        request.setAmount(purchaseByAccountReqData.getAmount());
        getAspInterface2().purchaseStableCoinByAccount(request).enqueue(new Retrofit2Callback<>(listener, TAG, getDuplicate(),
                response -> listener.onSuccess()));
    }

    public void tradeWithStableCoin(TradeWithStableCoinReqData reqData, final OnTaskFinishListener listener) {
        // check SDK initial status
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        getAspInterface2().transferStableCoin(reqData).enqueue(new Retrofit2Callback<>(listener, TAG,
                response -> listener.onSuccess()));
    }

    /**
     * Request stable coin purchase with transaction data of the card
     * @param reqData  	PurchaseStableCoinReqData
     * @param userId    String
     * @param listener  OnTaskFinishWithIntlListener
     */
    public void purchaseStableCoinWithTx(PurchaseStableCoinReqData reqData, String userId, final OnTaskFinishWithIntlListener listener) {

        // check concurrent codes : one required per time
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

            // get requesting data for registering transaction
            PaymentInputData paymentInputData = getPaymentInputData(reqData.getAmount(), TransactionPurpose.WITHDRAW);

            // get basic transaction data
            byte[] data = getBasicTxData(reqData.getCardId(), paymentInputData, listener);
            // A null result means the card transaction data could not be built, and getBasicTxData
            // was already given the listener. The flag set above is cleared here because every
            // later guarded call would otherwise be refused as a duplicate.
            if (data == null) {// transaction data error
                // clear flag : calling APIs
                clearCallingApis();
                return;
            }

            PurchaseStableCoinRequest request = new PurchaseStableCoinRequest();
            request.setUserId(userId);
            request.setWalletId(reqData.getWalletId());
            request.setAmount(reqData.getAmount());
            request.setWithdrawalPar(reqData.getWithdrawalPar());
            // new String(byte[]) decodes with the platform default charset, which is UTF-8 on
            // Android.
            request.setTxData(new String(data));
            getAspInterface2().purchaseStableCoinByCard(request).enqueue(new Retrofit2Callback<>(listener, TAG,
                    getDuplicate(), response -> listener.onSuccess()));

    }




}
