/*
 * Builds short-lived payment bar codes for a stored card, and wraps a few card and terminal policy
 * calls to the remote gateway. A bar code request first checks whether transaction keys need
 * replenishing. It then reads the account parameter index and counter from the card's stored
 * service profile and sends the incremented counter to the gateway. Only after the gateway accepts
 * that counter does it generate the card's transaction data and cut the bar code from it.
 * getTransactionPaymentCode adds an optional prefix and amount to that bar code, and every result
 * reaches the caller through the listener passed in, mostly from network callbacks.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.AtcUpdateRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.AtcUpdateResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.TerminalTrPaymentType;
import com.dorletec.konaprepaysdk.enums.TerminalTrPolicyType;
import com.dorletec.konaprepaysdk.exceptions.InvalidServiceProfileException;
import com.dorletec.konaprepaysdk.exceptions.NoTransactionKeyFoundException;
import com.dorletec.konaprepaysdk.exceptions.ServiceProfileNotFoundException;
import com.dorletec.konaprepaysdk.model.dao.core.ServiceProfileDaoImpl;
import com.dorletec.konaprepaysdk.model.data.PaymentCodeData;
import com.dorletec.konaprepaysdk.model.data.ServiceProfileData;
import com.dorletec.konaprepaysdk.model.data.TerminalTrPaymentReqData;
import com.dorletec.konaprepaysdk.model.data.TerminalTrPolicyData;
import com.dorletec.konaprepaysdk.model.data.UseLimitAtCardPolicyData;
import com.dorletec.konaprepaysdk.service.factory.TransactionKeyReplenishServiceImpl;
import com.dorletec.konaprepaysdk.transaction.ApduHandlerFactory;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.KonaPaymentSDKUtility;
import com.konasl.konapayment.sdk.card.ApduHandler;
import com.konasl.konapayment.sdk.card.CardUtility;
import com.konasl.konapayment.sdk.card.PaymentInputData;
import com.konasl.konapayment.sdk.card.Tlv;
import com.konasl.konapayment.sdk.card.TlvException;
import com.konasl.konapayment.sdk.card.TlvParser;
import com.konasl.konapayment.sdk.card.TransactionCard;
import com.konasl.konapayment.sdk.card.TransactionPurpose;
import com.konasl.konapayment.sdk.card.TxDataGenerationException;
import com.konasl.konapayment.sdk.konaprepay.card.KonaPrepayTransactionData;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The TAG field inherited from the helper base is set in the constructor and used by every log
 * call in this class.
 */
public class TransactionServiceInfo extends KonaPrePayApiHelper {
    
    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialised, which happens
     * on the first getInstance call, and JVM class initialisation guarantees it is built once.
     */
    public static class InnerTransactionServiceInfo {
        private static final TransactionServiceInfo INSTANCE = new TransactionServiceInfo();
    
        private InnerTransactionServiceInfo() {
        }
    
        public static TransactionServiceInfo getInstance() {
            return INSTANCE;
        }
    }
    
    /**
     * The constructor is public, so calling it directly gives an instance separate from the shared
     * one returned by getInstance.
     */
    public TransactionServiceInfo() {
        TAG = TransactionServiceInfo.class.getSimpleName();
    }
    
    public static TransactionServiceInfo getInstance() {
        return InnerTransactionServiceInfo.getInstance();
    }
    
    /**
     * Does the bar code work without checking the replenishment threshold, so generateBarCode is
     * the entry point that checks it first and then calls this.
     */
    public final void createBarCode(String cardId, OnBarCodeGenerateListener listener) {
        PaymentInputData paymentInputData = new PaymentInputData();
        paymentInputData.setTransactionPurpose(TransactionPurpose.BARCODE_TRANSACTION);
        ServiceProfileData profileData;
        try {
            profileData = ServiceProfileDaoImpl.getInstance().getServiceProfileData(cardId);
        } catch (NoTransactionKeyFoundException e) {
            KonaLog.d(TAG, e);
            // Replenishment is started with no listener and is not awaited; the caller gets the
            // failure at once and must retry later.
            replenishKeys(cardId);
            onCallbackFailure("no_transaction_key", getContext().getString(R.string.konapayment_sdk_transaction_key_not_present), listener);
            return;
        } catch (ServiceProfileNotFoundException notFoundException) {
            onCallbackFailure("30_1008", listener);
            return;
        }
        // A lookup that returns null is reported with the same code as a profile that was not
        // found.
        if (profileData == null) {
            onCallbackFailure("30_1008", listener);
            return;
        }
        // The cast assumes the profile holds KonaPrepayTransactionData; any other type throws
        // ClassCastException out of this method, because nothing here catches it.
        KonaPrepayTransactionData transactionData = (KonaPrepayTransactionData) profileData.getTransactionData();
        Map<String, byte[]> dataMap = transactionData.getCardDataMap();
        transactionData.clearData();
        String parameterIndex = KonaPaymentSDKUtility.convertToHex(dataMap.get("account_parameter_index"));
        // Keeps only the first six hex characters; for example, a four-byte index gives eight hex
        // characters, and only the first six are sent.
        if (parameterIndex.length() > 6) {
            parameterIndex = parameterIndex.substring(0, 6);
        }
        // Both needed values are read from dataMap before it is cleared on the next line.
        short atc = computeNextAtc(dataMap.get("9F36"));
        dataMap.clear();
        // Zero-pads to at least four digits, and the substring below keeps the last four: 7
        // becomes "0007", 12345 becomes "2345", and a wrapped negative -32768 formats as "-32768"
        // and is sent as "2768".
        String atcValue = String.format("%04d", atc);
        AtcUpdateRequest atcUpdateRequest = new AtcUpdateRequest();
        atcUpdateRequest.setAccountParameterIndex(parameterIndex);
        atcUpdateRequest.setAtc(atcValue.substring(atcValue.length() - 4));
        atcUpdateRequest.setCardId(cardId);
        
        // The transaction data is generated only after the gateway accepts the new counter, so a
        // failed update never produces a bar code.
        getAspInterface().updateAtc(atcUpdateRequest, new ApiGateWayCallback<AtcUpdateResponse>() {
            @Override
            public void onSuccess(AtcUpdateResponse data, Response response) {
                KonaLog.d(TAG, "Bar code expiry time generated");
                try {
                    String track2Data = getTrack2DataOf(paymentInputData, cardId);
                    if (track2Data == null) {
                        onCallbackFailure("card_data_error",
                                getContext().getString(R.string.konapayment_sdk_transaction_profile_invalid), listener);
                        return;
                    }
                    // Passes the gateway's expiry time from the response, not a time computed
                    // locally, together with the cut bar code.
                    listener.onSuccess(track2Data, data.getAtcExpiryTime());
                } catch (NoTransactionKeyFoundException e) {
                    KonaLog.e(e, TAG);
                    onCallbackFailure("no_transaction_key", getContext()
                            .getString(R.string.konapayment_sdk_transaction_key_not_present), listener);
                    // Here the failure is reported first and key replenishment is started
                    // afterwards, using the card id carried by the exception.
                    replenishKeys(e.getCardId());
                } catch (Exception e) {
                    KonaLog.e(e, TAG);
                    onCallbackFailure("card_data_error",
                            getContext().getString(R.string.konapayment_sdk_transaction_profile_invalid), listener);
                }
            }
            
            @Override
            public void onFailure(ApiGateWayResponse data, ApiError error) {
                // The DAO is told about the failed counter update before the error is mapped and
                // forwarded.
                ServiceProfileDaoImpl.getInstance().onAtcUpdateFailed(cardId);
                KonaLog.d(TAG, "Bar code expiry time generation failed.");
                onCallbackFailure(data, new OnKonaBaseListener() {
                    @Override
                    public void onFailure(String errCode, String errMessage) {
                        // For this one gateway code, all of the card's transaction keys are
                        // deleted before the listener hears of the failure.
                        if ("13_0003_009".equals(errCode)) {
                            deleteAllTransactionKeys(cardId);
                        }
                        listener.onFailure(errCode, errMessage);
                    }
                });
            }
        });
    }
    
    /**
     * Generates bar-code token for cardId specified for payment.
     *
     * @param cardId ID of the card
     */
    public void generateBarCode(String cardId, OnBarCodeGenerateListener listener) {
        // When the threshold is reached, the bar code is made only after replenishment succeeds; a
        // replenishment failure is passed to the listener and no bar code is attempted.
        boolean isRequireReplenish = ServiceProfileDaoImpl.getInstance().isReplenishmentRequired(cardId);
        if (isRequireReplenish) {
            KonaLog.d(TAG, "Replenishment required as threshold reached for cardId :" + cardId);
            TransactionKeyReplenishServiceImpl.getInstance().replenishKeys(cardId, new OnTaskFinishListener() {
                @Override
                public void onSuccess() {
                    createBarCode(cardId, listener);
                }
                
                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    onCallbackFailure(errorCode, errorMessage, listener);
                }
            });
        } else {
            createBarCode(cardId, listener);
        }
    }
    
    
    /**
     * Reads a short from offset 0 and adds one; the cast back to short makes 32767 wrap to -32768.
     */
    private short computeNextAtc(byte[] atcArr) {
        return (short) (CardUtility.getShort(atcArr, (short) 0) + 1);
    }
    
    
    private String getTrack2DataOf(PaymentInputData paymentInputData, String cardId)
            throws InvalidServiceProfileException,
            NoTransactionKeyFoundException, ServiceProfileNotFoundException, TxDataGenerationException {
        KonaPrePayManager prePayManager = KonaPrePayManager.getInstance();
        ApduHandler apduHandler = prePayManager.getWalletApduHandler();
        // Prefers the manager's wallet handler and falls back to creating one for this card only
        // when none is set.
        if (apduHandler == null) {
            apduHandler = ApduHandlerFactory.createApduHandler(cardId, false);
        }
        TransactionCard transactionCard = (TransactionCard) apduHandler.getService();
        byte[] bytes = transactionCard.getBasicTxDataInTlv(paymentInputData);
        // The transaction manager is reset right after the data is generated, before parsing, so a
        // parse failure still leaves it reset.
        prePayManager.getTransactionManager().reset();
        Tlv[] tlvArr;
        try {
            tlvArr = TlvParser.decodeTlv(bytes);
            // The first element with tag "A1" wins; if none is found, the method logs and returns
            // null, which createBarCode reports as invalid card data.
            for (Tlv tlv : tlvArr) {
                // The first 19 hex digits of the "A1" tag value are used as the bar code
                if (KonaPaymentSDKUtility.convertToHex(tlv.getTag()).equals("A1")) {
                    byte[] track2Data = tlv.getValue();
                    String trackData = KonaPaymentSDKUtility.convertToHex(track2Data);
                    return trackData.substring(0, 19);
                }
            }
        } catch (TlvException e) {
            // Parse errors are rethrown as the checked generation exception, which reaches the
            // generic catch in createBarCode.
            throw new TxDataGenerationException("Could not parse TLV data", e);
        }
        KonaLog.d(TAG, "failed getTrack2DataForBarcode");
        return null;
    }
    
    
    /**
     * Retrieves Terminal Transaction Policy Data
     *
     * @param trPolicyType of type TerminalTrPolicyType
     * @param listener     OnTerminalTrPolicyListener to listen to callback
     */
    public void getTerminalTrPolicyInfo(TerminalTrPolicyType trPolicyType, OnTerminalTrPolicyListener listener) {
        // The initialisation check reports its own failure through the listener, so the method
        // only needs to return here.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        if (trPolicyType == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("aspId", getAspId());
        params.put("trMethod", trPolicyType.getType());
        
        // Retrofit2Callback takes the listener for errors and a method reference for success; the
        // cast picks the target functional interface for listener::onSuccess.
        getAspInterface2().fetchTerminalTransactionPolicy(params).enqueue(new Retrofit2Callback<>(listener, TAG, (Retrofit2Callback.Retrofit2Listener<TerminalTrPolicyData>) listener::onSuccess));
    }
    
    /**
     * Get Payment Code for the purposes of Terminal Transaction.
     *
     * @param reqData  of type TerminalTrPaymentReqData
     * @param listener OnTerminalTrPaymentCodeListener to listen to callback
     */
    public void getTransactionPaymentCode(TerminalTrPaymentReqData reqData, OnTerminalTrPaymentCodeListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        // Only the card id is required; the prefix type and amount are checked later, inside the
        // success callback.
        if (reqData == null || TextUtils.isEmpty(reqData.getCardId())) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        generateBarCode(reqData.getCardId(), new OnBarCodeGenerateListener() {
            @Override
            public void onSuccess(String barCode, long expiryTime) {
                PaymentCodeData paymentCodeData = new PaymentCodeData();
                String paymentCode;
                // A missing prefix and the NONE prefix both give the plain bar code, with no
                // amount appended.
                if (reqData.getPrefixType() != null && !reqData.getPrefixType().equals(TerminalTrPaymentType.NONE)) {
                    // Prefix text, then the bar code, then the amount zero-padded to six digits;
                    // an amount of 1500 is appended as "001500", while a longer amount is appended
                    // in full.
                    paymentCode = String.format(Locale.KOREA, "%s%s%06d", reqData.getPrefixType().getType(),
                            barCode, reqData.getAmount());
                } else {
                    paymentCode = barCode;
                }
                paymentCodeData.setPaymentCode(paymentCode);
                // The dCVV is always the last three characters of the bar code, whether or not a
                // prefix was added to the payment code.
                paymentCodeData.setDcvv(barCode.substring(barCode.length() - 3));
                paymentCodeData.setExpiryTime(expiryTime);
                listener.onSuccess(paymentCodeData);
            }
            
            @Override
            public void onFailure(String errCode, String errMessage) {
                onCallbackFailure(errCode, errMessage, listener);
            }
        });
    }
    
    /**
     * Retrieves Use Limit At Card Policy Data
     *
     * @param cardId   ID of the card
     * @param listener OnUseLimitAtCardPolicyDataListener to listen to callback
     */
    public void getUseLimitAtCardPolicy(String cardId, OnUseLimitAtCardPolicyDataListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        if (TextUtils.isEmpty(cardId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // Gateway errors are turned into error code and message by the base helper's
        // onCallbackFailure before they reach the listener.
        getAspInterface().getUseLimitAtCardPolicy(cardId, new ApiGateWayCallback<UseLimitAtCardPolicyData>() {
            @Override
            public void onFailure(ApiGateWayResponse data, ApiError error) {
                onCallbackFailure(data, listener);
            }
            
            @Override
            public void onSuccess(UseLimitAtCardPolicyData data, Response response) {
                listener.onSuccess(data);
            }
        });
    }
    
    
    /**
     * Sets Use Limit With Data.
     *
     * @param cardId   cordId of the card
     * @param data     of type UseLimitAtCardPolicyData
     * @param listener OnTaskFinishListener to listen to callback
     */
    public void setUseLimitAtCardPolicy(String cardId, UseLimitAtCardPolicyData data, OnTaskFinishListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }
        if (TextUtils.isEmpty(cardId) || data == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // The success payload is ignored; the listener only learns that the update finished.
        getAspInterface().setUseLimitAtCardPolicy(cardId, data, new ApiGateWayNullableCallback<Object>() {
            @Override
            public void onFailure(ApiGateWayResponse data, ApiError error) {
                onCallbackFailure(data, listener);
            }
            
            @Override
            public void onSuccess(Object data, Response response) {
                listener.onSuccess();
            }
        });
    }
    
    /**
     * Fire-and-forget replenishment: no listener is passed, so its result is never reported to the
     * caller.
     */
    private void replenishKeys(String cardId) {
        TransactionKeyReplenishServiceImpl.getInstance().replenishKeys(cardId, null);
    }
}
