/*
 * Offers affiliate barcode operations: fetching brand lists and brand details, and generating a
 * payment barcode from a card. Each public request first checks SDK initialization, then enqueues
 * a Retrofit call on the ASP interface, passing the listener, TAG and a success mapping to
 * Retrofit2Callback. Barcode generation runs in order: requestAffiliateBarcode validates the card
 * id and replenishes transaction keys when the replenish service asks for it.
 * sendAffiliateBarcodeRequest then builds transaction data through getKonaPGTxData and sends it
 * with the acquirer, goods and target company ids. A shared instance is reached through
 * getInstance.
 */
package com.dorletec.konaprepaysdk.presenter.affiliate;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.AffiliateBarcodeRequest;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.exceptions.OperationNotSupportedException;
import com.dorletec.konaprepaysdk.exceptions.ServiceProfileNotFoundException;
import com.dorletec.konaprepaysdk.model.data.AffiliateBarcodeBrandDetailInfo;
import com.dorletec.konaprepaysdk.model.data.AffiliateBarcodeBrandListInfo;
import com.dorletec.konaprepaysdk.model.data.AffiliateBarcodeBrandReqData;
import com.dorletec.konaprepaysdk.model.data.AffiliateBarcodeData;
import com.dorletec.konaprepaysdk.model.data.AffiliateBarcodeReqData;
import com.dorletec.konaprepaysdk.service.factory.TransactionKeyReplenishServiceImpl;
import com.dorletec.konaprepaysdk.service.factory.TransactionServiceImpl;
import com.dorletec.konaprepaysdk.service.factory.TxDataGeneratorServiceImpl;
import com.konasl.konapayment.sdk.card.PaymentInputData;
import com.konasl.konapayment.sdk.card.TransactionPurpose;
import com.konasl.konapayment.sdk.card.TxDataGenerationException;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class AffiliateBarcodeInfo extends KonaPrePayApiHelper {

    /**
     * Holder class: the JVM creates INSTANCE only when this nested class is first used, which
     * happens on the first getInstance call.
     */
    public static class InnerExtBarcodeInfo {
        private final static AffiliateBarcodeInfo INSTANCE = new AffiliateBarcodeInfo();

        private InnerExtBarcodeInfo() {
        }

        public static AffiliateBarcodeInfo getInstance() {
            return INSTANCE;
        }
    }

    public static AffiliateBarcodeInfo getInstance() {
        return InnerExtBarcodeInfo.getInstance();
    }

    /**
     * Sets the inherited TAG that is passed to every Retrofit2Callback created here.
     */
    public AffiliateBarcodeInfo() {
        TAG = AffiliateBarcodeInfo.class.getSimpleName();
    }

    /**
     * get Brand detail info
     */
    public void getAffiliateBarcodeBrandDetailInfo(final String brandId, final OnAffiliateBarcodeBrandDetailInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // The brand id is passed through without a check, and the listener's onSuccess receives
        // the AffiliateBarcodeBrandDetailInfo directly.
        Call<AffiliateBarcodeBrandDetailInfo> call = getAspInterface2().fetchAffiliateBarcodeBrandDetail(getAspId(), brandId);

        call.enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }


    /**
     * get Brand list info
     */
    public void getAffiliateBarcodeBrandInfo(final AffiliateBarcodeBrandReqData brandReqData, final OnAffiliateBarcodeBrandInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // brandReqData must be non-null. Only non-empty filters are added, so with both fields
        // empty the map handed to the call is empty.
        Map<String, Object> query = new HashMap<>();
        if (!TextUtils.isEmpty(brandReqData.getBrandName())) {
            query.put("brandName", brandReqData.getBrandName());
        }
        if (!TextUtils.isEmpty(brandReqData.getBrandCategoryId())) {
            query.put("brandCategoryId", brandReqData.getBrandCategoryId());
        }

        Call<AffiliateBarcodeBrandListInfo> call = getAspInterface2().fetchAffiliateBarcodeBrandList(getAspId(), query);

        call.enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    /**
     * Generates the transaction data for a card and returns it, or returns null after reporting a
     * failure. Each of the three checked exceptions maps to its own localized message, and only a
     * generation exception also deletes all transaction keys for the card. A null or zero-length
     * result with no exception is also treated as a generation failure. Every failure is reported
     * as code 30_4002 when a listener is given.
     */
    @Override
    public byte[] getKonaPGTxData(
            String cardId, String cardPin,
            String addtionalAmount, PaymentInputData paymentInputData,
            OnKonaBaseListener listener) {
        byte[] txData = null;
        String errorMessage = null;
        try {
            txData = TxDataGeneratorServiceImpl.getInstance().generateKonaPgTxData(cardId, cardPin, addtionalAmount, paymentInputData);
        } catch (TxDataGenerationException e1) {
            errorMessage = getContext().getString(R.string.kona_money_sdk_tx_data_generation_exception);
            deleteAllTransactionKeys(cardId);
        } catch (OperationNotSupportedException e2) {
            errorMessage = getContext().getString(R.string.kona_money_sdk_operation_not_supported_in_this_card);
        } catch (ServiceProfileNotFoundException e3) {
            errorMessage = getContext().getString(R.string.kona_money_sdk_required_data_not_found);
        }
        if (errorMessage == null && (txData == null || txData.length == 0)) {
            errorMessage = getContext().getString(R.string.kona_money_sdk_tx_data_generation_exception);
        }
        if (errorMessage != null) {
            if (listener != null) {
                listener.onFailure("30_4002", errorMessage);
            }
            return null;
        }
        return txData;
    }

    /**
     * Entry point for barcode generation. The key check is asynchronous. When keys must be
     * replenished, the request is sent only after replenishment succeeds, and a replenishment
     * failure is forwarded to the listener with its own code and message.
     */
    public void requestAffiliateBarcode(final AffiliateBarcodeReqData barcodeReqData, final OnAffiliateBarcodeListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // A null request or an empty card id fails mandatory validation before any key work
        // starts.
        if (barcodeReqData == null || TextUtils.isEmpty(barcodeReqData.getCardId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String cardId = barcodeReqData.getCardId();
        TransactionKeyReplenishServiceImpl.getInstance().checkReplenishRequired(cardId, isRequired -> {
            if (isRequired) {
                TransactionServiceImpl.getInstance().replenishKeys(barcodeReqData.getCardId(), new OnTaskFinishListener() {
                    @Override
                    public void onFailure(String errorCode, String message) {
                        listener.onFailure(errorCode, message);
                    }

                    @Override
                    public void onSuccess() {
                        sendAffiliateBarcodeRequest(barcodeReqData, listener);
                    }
                });
            } else {
                sendAffiliateBarcodeRequest(barcodeReqData, listener);
            }
        });
    }

    public void sendAffiliateBarcodeRequest(final AffiliateBarcodeReqData barcodeReqData, final OnAffiliateBarcodeListener listener){
        StringBuilder sb = new StringBuilder();
        // Builds the additional amount as eight zero characters, the string "00000000".
        for (int i = 0; i < 8; i++) {
            sb.append("0");
        }
        String additionalAmount = sb + "";

        PaymentInputData paymentInputData = getPaymentInputData(barcodeReqData.getAmount(), TransactionPurpose.PURCHASE);
        byte[] txData = getKonaPGTxData(
                            barcodeReqData.getCardId(), barcodeReqData.getMerchantId(),
                            additionalAmount, paymentInputData, listener);
        // getKonaPGTxData has already sent 30_4002 to the listener, so this path only calls
        // clearCallingApis and stops without a network request.
        if (null == txData) {
            clearCallingApis();
            return;
        }

        AffiliateBarcodeRequest reqData = new AffiliateBarcodeRequest();
        reqData.setAcquirerId(barcodeReqData.getAcquirerId());
        reqData.setGoodsId(barcodeReqData.getGoodsId());
        reqData.setTargetRcompanyId(barcodeReqData.getTargetRcompanyId());
        // The bytes are turned into a String with the platform default charset before being sent.
        reqData.setTxData(new String(txData));
        Call<AffiliateBarcodeData> call = getAspInterface2().generateAffiliateBarcode(reqData);
        call.enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }
}
