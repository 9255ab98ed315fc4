/*
 * Builds and submits prepaid card payment transactions: online purchases and purchase checks,
 * commerce and plain RPG purchases, EMV QR purchases, in-app remote payments, and requests that
 * only produce transaction data. The public request methods check SDK initialization and mandatory
 * inputs, then ask ServiceProfileDaoImpl whether the card needs new transaction keys. If it does,
 * they replenish through TransactionKeyReplenishServiceImpl and continue in the matching send
 * method from the success callback; otherwise they call that method directly. The send methods pad
 * the VAT to eight digits, build payment input data, generate card transaction data through
 * TxDataGeneratorServiceImpl, and wrap it in a request. Server results or failures go to the
 * caller's listener, except in sendKonaPgPayment, which sends nothing. Callers reach a single
 * shared instance through getInstance.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.CommerceRPGTxData;
import com.dorletec.konaprepaysdk.communicator.asp.data.KonaRPGTxData;
import com.dorletec.konaprepaysdk.communicator.asp.data.RPGTransactionData;
import com.dorletec.konaprepaysdk.communicator.asp.request.CommerceRPGTransactionRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.KonaRPGTransactionRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestCheckOnlinePurchaseRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestOnlinePurchaseRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.KonaRPGTransactionResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.PPGPurchaseResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator.vvan.data.KonaPGTransactionData;
import com.dorletec.konaprepaysdk.communicator.vvan.data.KonaPGTransactionResult;
import com.dorletec.konaprepaysdk.communicator.vvan.request.EmvQrPaymentRequest;
import com.dorletec.konaprepaysdk.communicator.vvan.request.InAppPaymentRequest;
import com.dorletec.konaprepaysdk.communicator.vvan.request.KonaPGPaymentRequest;
import com.dorletec.konaprepaysdk.communicator.vvan.response.EmvQrPaymentResponse;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.exceptions.OperationNotSupportedException;
import com.dorletec.konaprepaysdk.exceptions.ServiceProfileNotFoundException;
import com.dorletec.konaprepaysdk.model.dao.core.ServiceProfileDaoImpl;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.PaymentInputExtData;
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData;
import com.dorletec.konaprepaysdk.model.data.RemotePaymentReqData;
import com.dorletec.konaprepaysdk.model.data.VvanPurchaseData;
import com.dorletec.konaprepaysdk.service.factory.TransactionKeyReplenishServiceImpl;
import com.dorletec.konaprepaysdk.service.factory.TxDataGeneratorServiceImpl;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.PaymentUtil;
import com.konasl.konapayment.sdk.card.PaymentInputData;
import com.konasl.konapayment.sdk.card.TransactionPurpose;
import com.konasl.konapayment.sdk.card.TxDataGenerationException;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.bouncycastle.util.encoders.Hex;

/**
 * Extends KonaPrePayApiHelper, which supplies the context, the ASP interfaces, the TAG field and
 * the failure helpers onCallbackFailure and onCallbackFailureErrorMandatoryValidation that every
 * flow here relies on.
 */
public class VvanInfo extends KonaPrePayApiHelper {

    /**
     * Holder for the shared instance. The JVM initializes INSTANCE only when this nested class is
     * first used, so the instance is created lazily and only once, with no explicit locking.
     */
    public static class InnerVvanInfo {
        private static VvanInfo INSTANCE = new VvanInfo();

        private InnerVvanInfo(){}

        public static VvanInfo getInstance(){return INSTANCE;}
    }

    /**
     * The entry point callers use to reach the instance held by InnerVvanInfo.
     */
    public static VvanInfo getInstance(){
        return InnerVvanInfo.getInstance();
    }

    /**
     * Sets the inherited TAG to the simple class name. It is used as the log tag in the KonaLog
     * calls and is passed to Retrofit2Callback.
     */
    public VvanInfo(){TAG = VvanInfo.class.getSimpleName();}

    /**
     * Generates the raw transaction bytes for a Kona PG style payment. It returns null after
     * reporting failure to the listener with code 30_4002, so callers must stop on null because
     * the listener has already been told. Each of the three generator exceptions maps to its own
     * localized message. A null or empty result without an exception also counts as a generation
     * failure.
     */
    @Override
    public byte[] getKonaPGTxData(String cardId, String merchantId, String padedVat, PaymentInputData paymentInputData, OnKonaBaseListener listener){
        TxDataGeneratorServiceImpl keyGeneratorService = TxDataGeneratorServiceImpl.getInstance();

        byte[] txData = null;
        String errorMessage = null;
        try {
            txData = keyGeneratorService.generateKonaPgTxData(cardId, merchantId, padedVat, paymentInputData);
        } catch (TxDataGenerationException ex) {
            errorMessage = getContext().getString(R.string.kona_money_sdk_tx_data_generation_exception);
            // Only a generation failure also discards the card's stored transaction keys through
            // deleteAllTransactionKeys; the other two failures leave the keys alone.
            deleteAllTransactionKeys(cardId);
        } catch (OperationNotSupportedException ex){
            errorMessage = getContext().getString(R.string.kona_money_sdk_operation_not_supported_in_this_card);
        } catch (ServiceProfileNotFoundException e) {
            errorMessage = getContext().getString(R.string.kona_money_sdk_required_data_not_found);
        }

        // Checked only when no exception has set a message, so a more specific exception message
        // is never overwritten.
        if(errorMessage == null){
            if(txData == null || txData.length == 0){
                errorMessage = getContext().getString(R.string.kona_money_sdk_tx_data_generation_exception);
            }
        }

        if(errorMessage != null){
            // The listener is optional. With null the failure is silent, and only the null return
            // signals it.
            if(listener != null){
                listener.onFailure("30_4002", errorMessage);
            }
            return null;
        }

        return txData;
    }

    /**
     * Submits an online purchase for referenceId using the card's Kona PG transaction data. The
     * finish listener gets onSuccess with no payload, or the server failure through
     * onCallbackFailure. It expects a non-null purchaseData; requestOnlinePurchase calls it after
     * the replenishment check.
     */
    public final void sendOnlinePurchase(String referenceId, RPGPurchaseData purchaseData, String cardId, String vat, OnTaskFinishListener finishListener){
        // A missing merchant type is only logged; the purchase still proceeds.
        if(purchaseData.getMerchantType() == null){
            KonaLog.d(TAG, "api - requestOnlinePurchase(), merchantType is null...");
        }

        // The VAT is clamped to at most eight digits. For example, "123456789" parses to more than
        // 99999999 and becomes "99999999", while "1500" stays as it is. Text that does not parse,
        // and an empty or null VAT, fall back to an empty string.
        String paddedVat = "";
        long longVat;
        if (!TextUtils.isEmpty(vat)) {
            try {
                longVat = Long.parseLong(vat);
                if (longVat < 100000000) {
                    paddedVat = vat;
                } else {
                    paddedVat = String.valueOf(99999999);
                }
            } catch (Exception e) {
                paddedVat = "";
            }
        }

        // Left-pads with zeros to eight characters: "1500" becomes "00001500", and the empty
        // fallback becomes "00000000".
        StringBuilder sVat = new StringBuilder("");
        for (int i = 0; i < 8 - paddedVat.length(); ++i) {
            sVat.append("0");
        }
        sVat.append(paddedVat);
        paddedVat = sVat.toString();

        // Uses the purchase data's own amount, together with its expected amount, acquirer id and
        // acquirer discount, as input for the card's transaction data.
        PaymentInputExtData paymentInputData = getPaymentInputExtData(purchaseData.getAmount(), purchaseData.getExpAmt(), purchaseData.getAcquirerId(), purchaseData.getAcquirerDiscountAmt(), TransactionPurpose.PURCHASE);

        byte[] txData = getKonaPGTxData(cardId, purchaseData.getMerchantId(), paddedVat, paymentInputData, finishListener);
        // A null here means getKonaPGTxData has already reported the failure to finishListener.
        if (txData == null) return;

        RequestOnlinePurchaseRequest request = new RequestOnlinePurchaseRequest();
        request.setReferenceId(referenceId);
        // The transaction bytes are sent as text, decoded with the platform default charset.
        request.setTxData(new String(txData));

        // The acquirer merchant fields are copied only when an acquirer area code is present;
        // otherwise the request leaves all five unset.
        if (!TextUtils.isEmpty(purchaseData.getAcquirerAreaCode())){        // check and set acquirer merchant values
            request.setAcquirerMerchantId(purchaseData.getAcquirerMerchantId());
            request.setAcquirerMerchantName(purchaseData.getAcquirerMerchantName());
            request.setAcquirerMerchantBizCode(purchaseData.getAcquirerMerchantBizCode());
            request.setAcquirerMerchantType(purchaseData.getAcquirerMerchantType());
            request.setAcquirerAreaCode(purchaseData.getAcquirerAreaCode());
        }

        getAspInterface().requestOnlinePurchase(request, new ApiGateWayCallback<Object>() {
            @Override
            public void onSuccess(Object purchaseResponse, Response httpResponse) {
                // The response body is ignored; any successful callback counts as success.
                finishListener.onSuccess();
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError sdkError) {
                onCallbackFailure(errorResponse, finishListener);
            }
        });

    }

    /**
     * Follows the same VAT and transaction data steps as sendOnlinePurchase, but asks the server
     * to check the purchase instead of completing it. The request carries no reference id, the
     * amount comes from the amount argument rather than from purchaseData, and on success the
     * listener receives the server's VvanPurchaseData.
     */
    public final void sendCheckOnlinePurchase(double amount, String vat, RPGPurchaseData purchaseData, String cardId, OnVvanPurchaseDataListener listener){
        if(purchaseData.getMerchantType() == null){
            KonaLog.d(TAG, "api requestCheckOnlinePurchase(), merchantType is null...");
        }

        // Clamps and pads as in sendOnlinePurchase: "99" gives "00000099", "abc" gives "00000000",
        // and "250000000" gives "99999999".
        String paddedVat = "";
        long longVat;
        if (!TextUtils.isEmpty(vat)) {
            try {
                longVat = Long.parseLong(vat);
                if (longVat < 100000000) {
                    paddedVat = vat;
                } else {
                    paddedVat = String.valueOf(99999999);
                }
            } catch (Exception e) {
                paddedVat = "";
            }
        }

        StringBuilder sVat = new StringBuilder("");
        for (int i = 0; i < 8 - paddedVat.length(); ++i) {
            sVat.append("0");
        }
        sVat.append(paddedVat);
        paddedVat = sVat.toString();


        // The explicit amount argument takes the place of purchaseData.getAmount(); the expected
        // amount, acquirer id and discount still come from purchaseData.
        PaymentInputExtData paymentInputData = getPaymentInputExtData(amount, purchaseData.getExpAmt(), purchaseData.getAcquirerId(), purchaseData.getAcquirerDiscountAmt(), TransactionPurpose.PURCHASE);

        byte[] txData = getKonaPGTxData(cardId, purchaseData.getMerchantId(), paddedVat, paymentInputData, listener);
        if (txData == null) return;

        RequestCheckOnlinePurchaseRequest request = new RequestCheckOnlinePurchaseRequest();
        request.setTxData(new String(txData));

        if (!TextUtils.isEmpty(purchaseData.getAcquirerAreaCode())){        // check and set acquirer merchant values
            request.setAcquirerMerchantId(purchaseData.getAcquirerMerchantId());
            request.setAcquirerMerchantName(purchaseData.getAcquirerMerchantName());
            request.setAcquirerMerchantBizCode(purchaseData.getAcquirerMerchantBizCode());
            request.setAcquirerMerchantType(purchaseData.getAcquirerMerchantType());
            request.setAcquirerAreaCode(purchaseData.getAcquirerAreaCode());
        }

        // On failure the ApiGateWayResponse goes to onCallbackFailure; sdkError is not used.
        getAspInterface().requestCheckOnlinePurchase(request, new ApiGateWayCallback<VvanPurchaseData>() {
            @Override
            public void onSuccess(VvanPurchaseData purchaseResponse, Response httpResponse) {
                listener.onSuccess(purchaseResponse);
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError sdkError) {
                onCallbackFailure(errorResponse, listener);
            }
        });
    }

    /**
     * Public entry for a commerce RPG purchase. It rejects an uninitialized SDK, a null
     * purchaseData or card, or an empty card id, then replenishes keys if needed before
     * sendCommerceRpgPurchase. A replenishment failure reaches the purchase listener with the
     * replenishment error code and message.
     */
    public void requestRPGPurchase(String referenceId, String vat, RPGPurchaseData purchaseData, CardBasicModel cardBasicModel, OnCommerceRPGPurchaseListener purchaseListener) {
        if (!checkPrePaySDKInitializationStatus(purchaseListener)) return;

        // getCardId() is dereferenced without a null check, so the card model must carry a
        // non-null id for this validation to run.
        if (purchaseData == null || cardBasicModel == null || cardBasicModel.getCardId().isEmpty()) {
            onCallbackFailureErrorMandatoryValidation(purchaseListener);
            return;
        }

        String cardId = cardBasicModel.getCardId();

        // Replenishment runs through a callback, and the purchase continues only from its
        // onSuccess, so the send step runs only after replenishment succeeds.
        if(ServiceProfileDaoImpl.getInstance().isReplenishmentRequired(cardId)){
            TransactionKeyReplenishServiceImpl.getInstance().requestKeyReplenishment(cardId, new OnTaskFinishListener() {
                @Override
                public void onSuccess() {
                    sendCommerceRpgPurchase(referenceId, purchaseData, cardId, vat, purchaseListener);
                }

                @Override
                public void onFailure(String errorCode, String message) {
                    onCallbackFailure(errorCode, message, purchaseListener);
                }
            });
        } else {
            sendCommerceRpgPurchase(referenceId, purchaseData, cardId, vat, purchaseListener);
        }
    }

    /**
     * Entry for paying an RPG transaction, such as one parsed by getRPGTransactionData. Unlike the
     * other entries, it skips the SDK initialization check, calls replenishKeys rather than
     * requestKeyReplenishment, and passes a replenishment failure straight to
     * finishListener.onFailure.
     */
    public void requestRPGPayment(RPGTransactionData data, CardBasicModel basicModel, OnTaskFinishListener finishListener){
        if(data == null || basicModel == null){
            onCallbackFailureErrorMandatoryValidation(finishListener);
            return;
        }

        // check key replenishment
        if(ServiceProfileDaoImpl.getInstance().isReplenishmentRequired(basicModel.getCardId())){
            TransactionKeyReplenishServiceImpl.getInstance().replenishKeys(basicModel.getCardId(), new OnTaskFinishListener() {
                @Override
                public void onSuccess() {
                    sendRpgPayment(data, basicModel, finishListener);
                }

                @Override
                public void onFailure(String errorCode, String message) {
                    finishListener.onFailure(errorCode, message);
                }
            });
        } else {
            sendRpgPayment(data, basicModel, finishListener);
        }
    }

    /**
     * Turns the amount string into a number, generates RPG transaction data and sends it with the
     * reference id. Success requires the response status to equal "SUCCESS". Any other status is
     * reported as the error code, together with the response message.
     */
    public final void sendRpgPayment(RPGTransactionData data, CardBasicModel basicModel, OnTaskFinishListener finishListener){

        // skip leading NUL characters of the amount
        StringBuilder sb = new StringBuilder(data.getAmount());
        // Counts leading U+0000 characters; isFind becomes true at the first other character. For
        // an amount of two NULs followed by "500", cnt ends at 2.
        int cnt = 0;
        boolean isFind = false;
        while (cnt < sb.length()) {
            if (sb.charAt(cnt) == 0) {
                cnt++;
            } else {
                isFind = true;
                break;
            }
        }
        // The builder is rebuilt from index cnt onward only when a non-NUL character exists, so
        // the example above becomes "500". If the amount is empty or made only of NULs, sb keeps
        // the original text.
        if (isFind) { //  trim
            sb = new StringBuilder();
            for (int i = cnt; i < data.getAmount().length(); ++i) {
                sb.append(data.getAmount().charAt(i));
            }
        }

        // A NumberFormatException from non-numeric amount text propagates to the caller rather
        // than reaching finishListener.
        PaymentInputData paymentInputData = getPaymentInputData(Double.parseDouble(sb.toString()), TransactionPurpose.PURCHASE);
        // The user's id fills the merchantId parameter of generateRpgTxData. A null result means
        // the failure has already been reported to finishListener.
        KonaRPGTxData txData = generateRpgTxData(basicModel.getCardId(), getUserInfo().getUserId(), paymentInputData, finishListener);
        if (txData == null) return;

        KonaRPGTransactionRequest request = new KonaRPGTransactionRequest();
        request.setTxData(txData);
        request.setReferenceId(data.getReferenceId());

        getAspInterface().requestRPGPayment(request, new ApiGateWayCallback<KonaRPGTransactionResponse>() {
            @Override
            public void onSuccess(KonaRPGTransactionResponse purchaseResponse, Response httpResponse) {
                // With the literal first, a null status compares as false and goes to onFailure
                // instead of throwing.
                if ("SUCCESS".equals(purchaseResponse.getStatus())) {
                    finishListener.onSuccess();
                } else {
                    finishListener.onFailure(purchaseResponse.getStatus(), purchaseResponse.getMessage());
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError sdkError) {
                // Server errors are reduced to the response's reason and message and passed
                // directly to the listener, unlike the other flows, which use onCallbackFailure.
                finishListener.onFailure(errorResponse.getReason(), errorResponse.getMessage());
            }
        });

    }

    /**
     * Builds commerce RPG transaction data, an object rather than raw bytes, and sends it as an
     * RPG purchase. On success the listener receives the response status string.
     */
    public final void sendCommerceRpgPurchase(String referenceId, RPGPurchaseData purchaseData, String cardId, String vat, OnCommerceRPGPurchaseListener purchaseListener){
        if(purchaseData.getMerchantType() == null){
            KonaLog.d(TAG, "api - requestRPGPurchase(), merchantType is null...");
        }

        // Here the VAT is only left-padded, never parsed or clamped. "770" becomes "00000770", a
        // value of eight or more characters passes through unchanged, and a null or empty VAT is
        // passed on as given.
        String paddedVat = vat;
        if (!TextUtils.isEmpty(vat)) {
            StringBuilder sbVat = new StringBuilder();
            for (int i = 0; i < 8 - vat.length(); ++i) {
                sbVat.append('0');
            }
            sbVat.append(vat);
            paddedVat = sbVat.toString();
        }

        // This overload takes no acquirer id or acquirer discount, unlike the online purchase
        // paths.
        PaymentInputExtData paymentInputData = getPaymentInputExtData(purchaseData.getAmount(), purchaseData.getExpAmt(), TransactionPurpose.PURCHASE);

        CommerceRPGTxData txData = generateCommerceRpgTxData(cardId, purchaseData.getMerchantId(), paddedVat, paymentInputData, purchaseListener);
        if (txData == null) {
            return;
        }

        CommerceRPGTransactionRequest request = new CommerceRPGTransactionRequest();
        request.setReferenceId(referenceId);
        request.setTxData(txData);

        getAspInterface().requestRPGPurchase(request, new ApiGateWayCallback<KonaRPGTransactionResponse>() {
            @Override
            public void onSuccess(KonaRPGTransactionResponse purchaseResponse, Response httpResponse) {
                // The status is forwarded without being checked, so the listener decides what a
                // non-success status means.
                purchaseListener.onSuccess(purchaseResponse.getStatus());
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError sdkError) {
                onCallbackFailure(errorResponse, purchaseListener);
            }
        });
    }

    /**
     * Entry for completing an online purchase. It goes straight to the replenishment check without
     * an SDK initialization check or input validation, so the caller must supply a usable cardId
     * and a non-null purchaseData.
     */
    public void requestOnlinePurchase(String referenceId, String vat, RPGPurchaseData purchaseData, String cardId, OnTaskFinishListener finishListener){
        if(ServiceProfileDaoImpl.getInstance().isReplenishmentRequired(cardId)){
            TransactionKeyReplenishServiceImpl.getInstance().requestKeyReplenishment(cardId, new OnTaskFinishListener() {
                @Override
                public void onSuccess() {
                    sendOnlinePurchase(referenceId, purchaseData, cardId, vat, finishListener);
                }

                @Override
                public void onFailure(String errorCode, String message) {
                    onCallbackFailure(errorCode, message, finishListener);
                }
            });
        } else {
            sendOnlinePurchase(referenceId, purchaseData, cardId, vat, finishListener);
        }

    }

    /**
     * Parses a TLV string into RPGTransactionData without any network call. Tag FF01 is the
     * version, 9F02 the amount, FF02 the reference id and FF03 the mall name. A RuntimeException
     * while parsing, or any missing tag, is reported as a mandatory-field failure. Otherwise the
     * listener receives the decoded data.
     */
    public void getRPGTransactionData(String ppgTxData, OnRPGDataGenerateListener dataGenerateListener){
        RPGTransactionData data = new RPGTransactionData();

        try{
            Map<String, String> items = PaymentUtil.parseTLV(ppgTxData);

            data.setVersion(items.get("FF01"));
            data.setAmount(items.get("9F02"));
            data.setReferenceId(items.get("FF02"));
            data.setMallName(items.get("FF03"));
        }catch (RuntimeException e){
            onCallbackFailureErrorMandatoryValidation(dataGenerateListener);
            return;
        }

        // A tag that is absent from the TLV gives null from the map, so all four tags are
        // required.
        if(data.getVersion() == null || data.getAmount() == null || data.getReferenceId() == null || data.getMallName() == null) {
            onCallbackFailureErrorMandatoryValidation(dataGenerateListener);
            return;
        }

        // Keeps only the characters at odd positions of the reference value. For example, "0R0E0F"
        // becomes "REF".
        StringBuilder referenceId = new StringBuilder();
        for (int i=0; i<data.getReferenceId().length(); i++)
            if (i%2 == 1)
                referenceId.append(data.getReferenceId().charAt(i));
        data.setReferenceId(referenceId.toString());

        // The mall name arrives hex-encoded. It is decoded to bytes and read as UTF-8, so, for
        // example, "414243" becomes "ABC".
        byte[] mallName = Hex.decode(data.getMallName());
        try {
            data.setMallName(new String(mallName, StandardCharsets.UTF_8));
        }catch (Exception e){

        }

        // Success is delivered on the calling thread before this method returns.
        dataGenerateListener.onSuccess(data);
    }

    /**
     * Follows the same error contract as getKonaPGTxData but takes no VAT and returns a
     * KonaRPGTxData object. It returns null after reporting 30_4002 to errorListener, otherwise
     * the generated data.
     */
    public KonaRPGTxData generateRpgTxData(String cardId, String merchantId, PaymentInputData paymentInputData, OnKonaBaseListener errorListener){
        TxDataGeneratorServiceImpl keyGeneratorService = TxDataGeneratorServiceImpl.getInstance();

        KonaRPGTxData txData = null;
        String errorMessage = null;
        try {
            txData = keyGeneratorService.generateKonaRpgTxData(cardId, merchantId, paymentInputData);
        } catch (TxDataGenerationException ex) {
            errorMessage = getContext().getString(R.string.kona_money_sdk_tx_data_generation_exception);
            deleteAllTransactionKeys(cardId);
        } catch (OperationNotSupportedException ex){
            errorMessage = getContext().getString(R.string.kona_money_sdk_operation_not_supported_in_this_card);
        } catch (ServiceProfileNotFoundException e) {
            errorMessage = getContext().getString(R.string.kona_money_sdk_required_data_not_found);
        }

        if(errorMessage == null){
            // A null result without an exception is treated as a generation failure. There is no
            // emptiness check because the result is an object, not a byte array.
            if(txData == null){
                errorMessage = getContext().getString(R.string.kona_money_sdk_tx_data_generation_exception);
            }
        }

        if(errorMessage != null){
            if(errorListener != null){
                errorListener.onFailure("30_4002", errorMessage);
            }
            return null;
        }

        return txData;
    }

    /**
     * Commerce RPG variant of the same contract. It passes the padded VAT through to the
     * generator, and on TxDataGenerationException it also drops the card's transaction keys.
     */
    public CommerceRPGTxData generateCommerceRpgTxData(String cardId, String merchantId, String paddedVat, PaymentInputData paymentInputData, OnKonaBaseListener errorListener){
        TxDataGeneratorServiceImpl keyGeneratorService = TxDataGeneratorServiceImpl.getInstance();

        CommerceRPGTxData txData = null;
        String errorMessage = null;
        try {
            txData = keyGeneratorService.generateCommerceRpgTxData(cardId, merchantId, paddedVat, paymentInputData);
        } catch (TxDataGenerationException ex) {
            errorMessage = getContext().getString(R.string.kona_money_sdk_tx_data_generation_exception);
            deleteAllTransactionKeys(cardId);
        } catch (OperationNotSupportedException ex){
            errorMessage = getContext().getString(R.string.kona_money_sdk_operation_not_supported_in_this_card);
        } catch (ServiceProfileNotFoundException e) {
            errorMessage = getContext().getString(R.string.kona_money_sdk_required_data_not_found);
        }

        if(errorMessage == null){
            if(txData == null){
                errorMessage = getContext().getString(R.string.kona_money_sdk_tx_data_generation_exception);
            }
        }

        if(errorMessage != null){
            if(errorListener != null){
                errorListener.onFailure("30_4002", errorMessage);
            }
            return null;
        }

        return txData;
    }

    /**
     * Entry for checking an online purchase. It validates the SDK state and the card id, then
     * replenishes keys if needed before sendCheckOnlinePurchase. purchaseData is not validated
     * here, so it must be non-null for the send step.
     */
    public void requestCheckOnlinePurchase(double amount, String vat, RPGPurchaseData purchaseData, CardBasicModel cardBasicModel, OnVvanPurchaseDataListener purchaseDataListener){
        // check initialization state
        if(!checkPrePaySDKInitializationStatus(purchaseDataListener)) return;

        if (cardBasicModel == null) {
            onCallbackFailureErrorMandatoryValidation(purchaseDataListener);
            return;
        }

        String cardId = cardBasicModel.getCardId();
        // TextUtils.isEmpty treats both null and "" as missing.
        if (TextUtils.isEmpty(cardId)) {
            onCallbackFailureErrorMandatoryValidation(purchaseDataListener);
            return;
        }

        if (ServiceProfileDaoImpl.getInstance().isReplenishmentRequired(cardId)) {
            TransactionKeyReplenishServiceImpl.getInstance().requestKeyReplenishment(cardId, new OnTaskFinishListener() {
                @Override
                public void onSuccess() {
                    sendCheckOnlinePurchase(amount, vat, purchaseData, cardId, purchaseDataListener);
                }

                @Override
                public void onFailure(String errorCode, String message) {
                    onCallbackFailure(errorCode, message, purchaseDataListener);
                }
            });
        } else {
            sendCheckOnlinePurchase(amount, vat, purchaseData, cardId, purchaseDataListener);
        }
    }

    /**
     * Entry for paying from an EMV QR scan. It follows the same validate, replenish and send
     * sequence as the other entries and ends in sendEmvQrPurchase.
     */
    public void requestEmvQrPurchase(KonaPGTransactionData transactionData, CardBasicModel cardBasicModel, OnKonaPaymentListener paymentListener){
        // check initialization state
        if(!checkPrePaySDKInitializationStatus(paymentListener)) return;

        if(transactionData == null || cardBasicModel == null || cardBasicModel.getCardId().isEmpty()){
            onCallbackFailureErrorMandatoryValidation(paymentListener);
            return;
        }

        String cardId = cardBasicModel.getCardId();

        if(ServiceProfileDaoImpl.getInstance().isReplenishmentRequired(cardId)){
            TransactionKeyReplenishServiceImpl.getInstance().requestKeyReplenishment(cardId, new OnTaskFinishListener() {
                @Override
                public void onSuccess() {
                    sendEmvQrPurchase(transactionData, cardId, paymentListener);
                }

                @Override
                public void onFailure(String errorCode, String message) {
                    onCallbackFailure(errorCode, message, paymentListener);
                }
            });
        } else {
            sendEmvQrPurchase(transactionData, cardId, paymentListener);
        }

    }

    /**
     * Generates Kona PG transaction data for the QR transaction and sends it, carrying the
     * transaction's isOnlyCheck flag on the request. A successful response is copied into a
     * KonaPGTransactionResult for the listener.
     */
    public final void sendEmvQrPurchase(KonaPGTransactionData transactionData, String cardId, OnKonaPaymentListener paymentListener){
        // pad vat to 8 digits
        String sPaddedVat = Long.toString(transactionData.getVat());

        // The VAT is already numeric, so there is no parse or clamp: 1000 gives "00001000", and a
        // value with more than eight digits stays longer than eight characters.
        StringBuilder sVat = new StringBuilder("");
        for (int i = 0; i < 8 - sPaddedVat.length(); ++i) {
            sVat.append("0");
        }
        sVat.append(sPaddedVat);

        sPaddedVat = sVat.toString();

        // Uses the transaction's total amount and expected amount; no acquirer values are passed
        // on this path.
        PaymentInputExtData paymentInputData = getPaymentInputExtData(transactionData.getTotalAmount(), transactionData.getExpAmt(), TransactionPurpose.PURCHASE);

        // get TxData
        String merchantId = transactionData.getMerchantId();

        byte[] txData = getKonaPGTxData(cardId, merchantId, sPaddedVat, paymentInputData, paymentListener);
        if (txData == null) return;

        EmvQrPaymentRequest request = new EmvQrPaymentRequest();
        request.setOnlyCheck(transactionData.isOnlyCheck());
        request.setTxData(new String(txData));

        getAspInterface().requestEmvQrPurchase(request, new ApiGateWayCallback<EmvQrPaymentResponse>() {
            @Override
            public void onSuccess(EmvQrPaymentResponse transactionResponse, Response httpResponse) {
                // Most fields map one to one from the response. The PAR is not in the response and
                // is looked up locally from the card id with getParFromCardId.
                KonaPGTransactionResult transactionResult = new KonaPGTransactionResult();

                transactionResult.setCardId(cardId);
                transactionResult.setApprovalCode(transactionResponse.getApprovalCode());
                transactionResult.setRemainBalance(String.valueOf(transactionResponse.getBalance()));
                transactionResult.setRequestAmount(String.valueOf(transactionResponse.getTrAmount()));
                transactionResult.setDiscountAmount(String.valueOf(transactionResponse.getDiscountAmount()));
                transactionResult.setPaidAmount(String.valueOf(transactionResponse.getPaidAmount()));
                transactionResult.setTransactionDate(transactionResponse.getTrDateTime());
                transactionResult.setVatAmount(String.valueOf(transactionResponse.getTrVat()));
                transactionResult.setSupplyAmount(String.valueOf(transactionResponse.getTrSupplyAmount()));
                transactionResult.setResponseCode(transactionResponse.getResponseCode());
                transactionResult.setNrNumber(transactionResponse.getNrNumber());
                transactionResult.setPar(getParFromCardId(cardId));
                transactionResult.setLinkedTran(transactionResponse.getLinkedTran());
                transactionResult.setLinkedTranResCode(transactionResponse.getLinkedTranResCode());
                transactionResult.setServerCurrentDateTime(transactionResponse.getServerCurrentDateTime());

                paymentListener.onSuccess(transactionResult);
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError sdkError) {
                onCallbackFailure(response, paymentListener);
            }
        });
    }

    /**
     * Produces transaction data for a Kona PG mobile payment without contacting the server. The
     * data is wrapped in a KonaPGPaymentRequest only to be read back as a string, and that string
     * is handed to the listener.
     */
    public final void sendKonaPgPayment(KonaPGTransactionData transactionData, String cardId, OnKonaPaymentTxDataListener paymentListener){
        // pad vat to 8 digits
        String sPaddedVat = Long.toString(transactionData.getVat());

        StringBuilder sVat = new StringBuilder("");
        for (int i = 0; i < 8 - sPaddedVat.length(); ++i) {
            sVat.append("0");
        }

        sVat.append(sPaddedVat);

        sPaddedVat = sVat.toString();

        // Plain PaymentInputData with only the total amount; no expected amount is supplied here,
        // unlike in sendEmvQrPurchase.
        PaymentInputData paymentInputData = getPaymentInputData(transactionData.getTotalAmount(), TransactionPurpose.PURCHASE);

        // get TxData
        String merchantId = transactionData.getMerchantId();

        byte[] txData = getKonaPGTxData(cardId, merchantId, sPaddedVat, paymentInputData, paymentListener);
        if (txData == null) return;

        KonaPGPaymentRequest request = new KonaPGPaymentRequest();
        request.setTxData(new String(txData));

        // Escapes each double quote with a backslash, so text such as {"a":1} reaches the listener
        // as {\"a\":1}.
        paymentListener.onSuccess(request.getTxData().replace("\"", "\\\""));
    }

    /**
     * Entry for an in-app remote payment. The card id comes from the request data itself, and
     * after the replenishment check the work continues in sendInAppPayment.
     */
    public void remotePayment(RemotePaymentReqData data, OnRemotePaymentListener paymentListener){
        // check initialization state
        if(!checkPrePaySDKInitializationStatus(paymentListener)) return;

        if(data == null || TextUtils.isEmpty(data.getCardId())){
            onCallbackFailureErrorMandatoryValidation(paymentListener);
            return;
        }

        String cardId = data.getCardId();

        if(ServiceProfileDaoImpl.getInstance().isReplenishmentRequired(cardId)){
            TransactionKeyReplenishServiceImpl.getInstance().requestKeyReplenishment(cardId, new OnTaskFinishListener() {
                @Override
                public void onSuccess() {
                    sendInAppPayment(data, paymentListener);
                }

                @Override
                public void onFailure(String errorCode, String message) {
                    onCallbackFailure(errorCode, message, paymentListener);
                }
            });
        } else {
            sendInAppPayment(data, paymentListener);
        }
    }

    /**
     * Sends an in-app payment through the second API interface, a Retrofit call enqueued
     * asynchronously, rather than through the ASP callback interface the other flows use.
     */
    public final void sendInAppPayment(RemotePaymentReqData data, OnRemotePaymentListener paymentListener){
        // Generate padded vat value
        String padedVat = "";
        // No VAT is taken from the data. The loop always produces eight zeros, "00000000", the
        // same value the other paths produce for an empty VAT.
        int vatLength = 8;

        StringBuilder builder = new StringBuilder();
        for(int i = 0; i < vatLength; i++){
            builder.append("0");
        }
        padedVat += builder;

        // Create input data
        PaymentInputData paymentInputData = getPaymentInputData(data.getTotalAmount(), TransactionPurpose.PURCHASE);

        // get TxData
        byte[] txData = getKonaPGTxData(data.getCardId(), data.getMerchantId(), padedVat, paymentInputData, paymentListener);
        if (txData == null) return;

        InAppPaymentRequest request = new InAppPaymentRequest();
        request.setTxData(new String(txData));
        request.setOnlyCheck(data.isOnlyCheck());
        request.setAcquirerId(data.getAcquirerId());
        request.setTrSubStatus(data.getTrSubStatus());
        request.setMemo(data.getMemo());

        // Retrofit2Callback receives the listener as its first argument and TAG for logging, and
        // calls paymentListener.onSuccess through the method reference on success.
        getAspInterface2().purchaseInAppPayment(request).enqueue(new Retrofit2Callback<>(paymentListener, TAG, paymentListener::onSuccess));
    }

    
    /**
     * Entry for obtaining transaction data only. After the SDK, input and replenishment checks, it
     * calls sendKonaPgPayment, which returns the escaped data to the listener and sends nothing
     * itself.
     */
    public void getTxDataForMobilePurchaseKonaPG(KonaPGTransactionData transactionData, String cardId, OnKonaPaymentTxDataListener paymentListener){
        // check initialization state
        if(!checkPrePaySDKInitializationStatus(paymentListener)) return;

        if(transactionData == null || TextUtils.isEmpty(cardId)){
            onCallbackFailureErrorMandatoryValidation(paymentListener);
            return;
        }

        if(ServiceProfileDaoImpl.getInstance().isReplenishmentRequired(cardId)){
            TransactionKeyReplenishServiceImpl.getInstance().requestKeyReplenishment(cardId, new OnTaskFinishListener() {
                @Override
                public void onSuccess() {
                    sendKonaPgPayment(transactionData, cardId, paymentListener);
                }

                @Override
                public void onFailure(String errorCode, String message) {
                    onCallbackFailure(errorCode, message, paymentListener);
                }
            });
        } else {
            sendKonaPgPayment(transactionData, cardId, paymentListener);
        }
    }


    /**
     * Asks the server for the RPG purchase details behind a scanned QR code and passes the
     * RPGPurchaseData from the response to the listener. A null or empty code fails mandatory
     * validation before any request is made.
     */
    public void getRPGPurchaseData(String qrCode, OnRPGPurchaseDataListener purchaseDataListener) {
        if (!checkPrePaySDKInitializationStatus(purchaseDataListener)) return;

        if (TextUtils.isEmpty(qrCode)) {
            onCallbackFailureErrorMandatoryValidation(purchaseDataListener);
            return;
        }

        getAspInterface().getRPGPurchaseData(qrCode, new ApiGateWayCallback<PPGPurchaseResponse>() {
            @Override
            public void onSuccess(PPGPurchaseResponse apiGateWayResponse, Response httpResponse) {
                purchaseDataListener.onSuccess(apiGateWayResponse.getRpgPurchaseData());
            }

            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError sdkError) {
                onCallbackFailure(errorResponse, purchaseDataListener);
            }
        });
    }

}
