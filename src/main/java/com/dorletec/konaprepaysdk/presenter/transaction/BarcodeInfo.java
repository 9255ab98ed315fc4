/*
 * Produces the data a card shows at checkout: a 19-character barcode string, a Base64 QR payload
 * built from TLV data, or both, and it can also fetch a barcode transaction's result. Each public
 * entry point checks SDK initialization and its required input, then, when the stored keys have
 * reached their replenishment threshold, waits for a key top-up before calling a generate method.
 * A generate method reads the account-parameter index and ATC from the card's stored service
 * profile and sends them to the gateway in an AtcUpdateRequest. Only in the gateway's success
 * callback does it ask the card service behind an APDU handler for TLV transaction data and cut
 * the code data from it. Results and errors reach the caller only through listener callbacks,
 * never as return values.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import android.text.TextUtils;
import android.util.Base64;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.AtcUpdateRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.AtcUpdateResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.exceptions.InvalidServiceProfileException;
import com.dorletec.konaprepaysdk.exceptions.NoTransactionKeyFoundException;
import com.dorletec.konaprepaysdk.exceptions.ServiceProfileNotFoundException;
import com.dorletec.konaprepaysdk.model.dao.core.ServiceProfileDaoImpl;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.PaymentTrReqData;
import com.dorletec.konaprepaysdk.model.data.PaymentTrResult;
import com.dorletec.konaprepaysdk.model.data.QrAndBarcodeTxData;
import com.dorletec.konaprepaysdk.model.data.ServiceProfileData;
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

import java.nio.charset.StandardCharsets;
import java.util.Map;

import retrofit2.Call;

/**
 * Entry point for barcode and QR generation, reached through getInstance; request building,
 * gateway access, context and error reporting come from KonaPrePayApiHelper.
 */
public class BarcodeInfo extends KonaPrePayApiHelper {

    /**
     * TAG is a field inherited from the helper; setting it here makes log lines and
     * Retrofit2Callback output carry this class's name.
     */
    public BarcodeInfo() {
        TAG = BarcodeInfo.class.getSimpleName();
    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static BarcodeInfo getInstance() {
        // Delegates to the holder class, so the shared instance is created only when
        // InnerBarcodeInfo is first loaded.
        return InnerBarcodeInfo.getInstance();
    }


    /**
     * Extend transaction bar code.
     *
     * @param cardBasicModel             the card basic model
     * @param onBarCodeGenerateListener the on bar generate listener
     */
    public void extendPaymentBarCode(CardBasicModel cardBasicModel,
                                     final OnBarCodeGenerateListener onBarCodeGenerateListener) {
        // pre payment SDK initialization
        if (!checkPrePaySDKInitializationStatus(onBarCodeGenerateListener)) {
            // The initialization check gets the listener, so any failure report is left to it, and
            // this method just stops.
            return;
        }

        // Both a missing model and an empty card id end in the same mandatory-field failure,
        // before any profile lookup.
        if (cardBasicModel == null || TextUtils.isEmpty(cardBasicModel.getCardId())) {
            onCallbackFailureErrorMandatoryValidation(onBarCodeGenerateListener);
            return;
        }
        final String cardId = cardBasicModel.getCardId();
        // The threshold check runs before any generation so that the ATC request below is built
        // from a topped-up key set when needed.
        if (ServiceProfileDaoImpl.getInstance().isReplenishmentRequired(cardId)) {
            KonaLog.d(TAG, "Replenishment required as threshold reached for cardId :" + cardId);
            // The listener defers generation until replenishment finishes, and a replenishment
            // failure goes to the caller with the service's own code and message.
            final OnTaskFinishListener onTaskFinishListener = new OnTaskFinishListener() {
                @Override
                public void onSuccess() {
                    generateBarCode(cardId, onBarCodeGenerateListener);
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    onCallbackFailure(errorCode, errorMessage, onBarCodeGenerateListener);
                }
            };
            // Asynchronous: this method returns at once and the barcode listener is called later
            // from the replenishment callbacks.
            TransactionKeyReplenishServiceImpl.getInstance().requestKeyReplenishment(cardId, onTaskFinishListener);
        } else {
            generateBarCode(cardId, onBarCodeGenerateListener);
        }
    }

    /**
     * Get transaction bar code.
     *
     * @param cardBasicModel          the card basic model
     * @param onBarCodeGenerateListener the on bar generate listener
     */
    public void getPaymentBarCode(CardBasicModel cardBasicModel,
                                  final OnBarCodeGenerateListener onBarCodeGenerateListener) {
        // pre payment SDK initialization
        if (!checkPrePaySDKInitializationStatus(onBarCodeGenerateListener)) {
            return;
        }

        if (cardBasicModel == null || TextUtils.isEmpty(cardBasicModel.getCardId())) {
            onCallbackFailureErrorMandatoryValidation(onBarCodeGenerateListener);
            return;
        }
        // Unlike the other entry points, this one does no replenishment check here and hands the
        // card id straight to TransactionServiceInfo.
        TransactionServiceInfo.getInstance().generateBarCode(cardBasicModel.getCardId(), onBarCodeGenerateListener);
    }

    /**
     * Get payment cancel qr and bar code.
     *
     * @param cardId        the card id
     * @param track2Data    the track 2 data
     * @param onQrAndBarGenerateListener the on qr and bar generate listener
     */
    public void getPaymentCancelQrAndBarCode(final String cardId,
                                             final String track2Data,
                                             final OnQrAndBarCodeGenerateListener onQrAndBarGenerateListener) {
        // pre payment SDK initialization
        if (!checkPrePaySDKInitializationStatus(onQrAndBarGenerateListener)) {
            return;
        }

        // Both values are required, because the last three characters of track2Data are later
        // written into the card's QR track 2 data.
        if (TextUtils.isEmpty(cardId) || TextUtils.isEmpty(track2Data)) {
            onCallbackFailureErrorMandatoryValidation(onQrAndBarGenerateListener);
            return;
        }

        // Same replenish-then-generate pattern as extendPaymentBarCode, but ending in
        // generateQrCodeWithTrack2 with the caller's track 2 data.
        if (ServiceProfileDaoImpl.getInstance().isReplenishmentRequired(cardId)) {
            KonaLog.d(TAG, "Replenishment required as threshold reached for cardId :" + cardId);
            final OnTaskFinishListener replenishTaskFinishListener = new OnTaskFinishListener() {
                @Override
                public void onSuccess() {
                    generateQrCodeWithTrack2(cardId, track2Data, onQrAndBarGenerateListener);
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    onCallbackFailure(errorCode, errorMessage, onQrAndBarGenerateListener);
                }
            };
            TransactionKeyReplenishServiceImpl.getInstance().requestKeyReplenishment(cardId, replenishTaskFinishListener);
        } else {
            generateQrCodeWithTrack2(cardId, track2Data, onQrAndBarGenerateListener);
        }
    }

    /**
     * Get payment qr code  (EMV) .
     *
     * @param cardId        the card id
     * @param onQrAndBarGenerateListener the on qr and bar generate listener
     */
    public void getPaymentEmvQrCode(final String cardId,
                                    final OnQrAndBarCodeGenerateListener onQrAndBarGenerateListener) {
        // pre payment SDK initialization
        if (!checkPrePaySDKInitializationStatus(onQrAndBarGenerateListener)) {
            return;
        }

        if (TextUtils.isEmpty(cardId)) {
            onCallbackFailureErrorMandatoryValidation(onQrAndBarGenerateListener);
            return;
        }

        // Same pattern again, ending in generateQrAndBarCode, which returns both a barcode and a
        // QR payload from card data alone.
        if (ServiceProfileDaoImpl.getInstance().isReplenishmentRequired(cardId)) {
            KonaLog.d(TAG, "Replenishment required as threshold reached for cardId :" + cardId);
            final OnTaskFinishListener replenishTaskFinishListener = new OnTaskFinishListener() {
                @Override
                public void onSuccess() {
                    generateQrAndBarCode(cardId, onQrAndBarGenerateListener);
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    onCallbackFailure(errorCode, errorMessage, onQrAndBarGenerateListener);
                }
            };
            TransactionKeyReplenishServiceImpl.getInstance().requestKeyReplenishment(cardId, replenishTaskFinishListener);
        } else {
            generateQrAndBarCode(cardId, onQrAndBarGenerateListener);
        }
    }

    /**
     * Requests the payment transaction result.
     *
     * @param trPayload          the payment transaction request data
     * @param onTrResultListener the result listener
     */
    public void getPaymentTransaction(PaymentTrReqData trPayload, OnPaymentTrResultListener onTrResultListener) {
        // pre payment SDK initialization
        if (!checkPrePaySDKInitializationStatus(onTrResultListener)) {
            return;
        }
        if (trPayload == null) {
            onCallbackFailureErrorMandatoryValidation(onTrResultListener);
            return;
        }
        // Posts the request data to the gateway's barcode-transaction endpoint through the second
        // Retrofit interface.
        Call<PaymentTrResult> call = getAspInterface2().fetchBarcodeTransaction(trPayload);
        // The method reference passes a parsed PaymentTrResult straight to the caller's onSuccess;
        // error paths go through the listener given to Retrofit2Callback.
        Retrofit2Callback.Retrofit2Listener<PaymentTrResult> retrofit2Listener = onTrResultListener::onSuccess;
        // enqueue is asynchronous, so the result arrives on the listener after this method has
        // returned.
        call.enqueue(new Retrofit2Callback<>(onTrResultListener, TAG, retrofit2Listener));
    }

    /**
     * Inner Barcode Info class.
     */
    public static class InnerBarcodeInfo {
        /**
         * Built during class initialization of the holder, which the JVM runs once, so concurrent
         * first calls share one instance.
         */
        private static final BarcodeInfo INSTANCE = new BarcodeInfo();

        private InnerBarcodeInfo() {
        }

        /**
         * Gets instance.
         *
         * @return the instance
         */
        public static BarcodeInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Extracts track 2 data for barcode from basic transaction data.
     *
     * @param paymentInputData the payment input data
     * @return the track 2 data for barcode
     * @throws InvalidServiceProfileException  the invalid service profile
     *                                         exception
     * @throws NoTransactionKeyFoundException  the no transaction key found
     *                                         exception
     * @throws ServiceProfileNotFoundException if service profile data is not found
     * @throws TxDataGenerationException       the tx data generation exception
     */
    public final String extractTrack2Data(PaymentInputData paymentInputData, String cardId)
            throws InvalidServiceProfileException, NoTransactionKeyFoundException,
            ServiceProfileNotFoundException, TxDataGenerationException {

        // A wallet-wide handler is used when the manager has one; otherwise a handler is created
        // for this card id.
        ApduHandler apduHandler = KonaPrePayManager.getInstance().getWalletApduHandler();
        if (apduHandler == null) {
            apduHandler = ApduHandlerFactory.createApduHandler(cardId, false);
        }
        // Asks the card service for basic transaction data for the purpose set on
        // paymentInputData, as a TLV-encoded byte array.
        byte[] basicTxData = ((TransactionCard) apduHandler.getService()).getBasicTxDataInTlv(paymentInputData);

        // Runs after the data is read and before parsing, so the transaction manager is reset even
        // when the TLV parse below fails.
        KonaPrePayManager.getInstance().getTransactionManager().reset();

        Tlv[] tlvs;
        try {
            tlvs = TlvParser.decodeTlv(basicTxData);
        } catch (TlvException e) {
            // A parse failure is rethrown as TxDataGenerationException; the caller's catch-all
            // turns it into "card_data_error".
            throw new TxDataGenerationException("Could not parse TLV data", e);
        }
        String track2Data;
        for (Tlv tlv : tlvs) {
            // The tag match is case-sensitive and takes only the first A1 element; later A1
            // elements are ignored.
            if (KonaPaymentSDKUtility.convertToHex(tlv.getTag()).equals("A1")) {
                // Keeps the first 19 hex characters of the A1 value, for example a 10-byte value
                // gives 20 hex characters and the last one is dropped; a value under 10 bytes
                // makes substring throw, which the caller reports as "card_data_error".
                track2Data = KonaPaymentSDKUtility.convertToHex(tlv.getValue()).substring(0, 19);
                return track2Data;
            }
        }
        KonaLog.d(TAG, "failed getTrack2DataForBarcode");
        // Returns null when no A1 tag exists. generateBarCode reports that as "card_data_error".
        return null;
    }

    /**
     * Generate qr code using AID, track 2 and AID.
     *
     * @param cardId                 the card id
     * @param onQrAndBarGenerateListener the on QR and bar generate listener
     */
    public final void generateQrAndBarCode(final String cardId,
                                           final OnQrAndBarCodeGenerateListener onQrAndBarGenerateListener) {

        // The purpose decides what the card service puts into the TLV data that
        // buildQrAndBarCodeTxData reads later.
        final PaymentInputData paymentInputData = new PaymentInputData();
        paymentInputData.setTransactionPurpose(TransactionPurpose.QR_AND_BARCODE_TRANSACTION);

        ServiceProfileData serviceProfileData;
        try {
            // Two failure cases are told apart: missing keys start a background replenishment and
            // report "no_transaction_key", while a missing profile reports "30_1008".
            serviceProfileData = ServiceProfileDaoImpl.getInstance().getServiceProfileData(cardId);
        } catch (NoTransactionKeyFoundException e) {
            KonaLog.d(TAG, e);
            replenishTransactionKeys(cardId);
            onCallbackFailure("no_transaction_key", getContext().getString(R.string.konapayment_sdk_transaction_key_not_present), onQrAndBarGenerateListener);
            return;
        } catch (ServiceProfileNotFoundException e) {
            onCallbackFailure("30_1008", onQrAndBarGenerateListener);
            return;
        }

        // A null profile is treated the same as a missing one.
        if (serviceProfileData == null) {
            onCallbackFailure("30_1008", onQrAndBarGenerateListener);
            return;
        }

        // The cast assumes prepay transaction data; any other type throws ClassCastException here,
        // before any request is sent.
        KonaPrepayTransactionData transactionData = (KonaPrepayTransactionData) serviceProfileData.getTransactionData();
        // The map reference is taken before clearData and read after it, so the index and ATC come
        // from this reference.
        Map<String, byte[]> cardDataMap = transactionData.getCardDataMap();

        //index
        transactionData.clearData();
        // Hex text of the index, cut to its first six characters, for example a four-byte index 01
        // 02 03 04 gives "01020304" and then "010203".
        String accIndex = KonaPaymentSDKUtility.convertToHex(cardDataMap.get("account_parameter_index"));
        if (accIndex.length() > 6) {
            accIndex = accIndex.substring(0, 6);
        }

        //atc
        short atc = incrementAtc(cardDataMap.get("9F36"));
        // Empties the card data map once the index and ATC have been read, so those bytes do not
        // stay in it.
        cardDataMap.clear();
        // Zero-pads to four digits, for example 43 becomes "0043"; a five-digit value such as
        // 12345 stays five characters until the next substring trims it.
        String responseAtc = String.format("%04d", atc);

        final String lastIndex = accIndex;
        final String lastAtc = responseAtc;

        AtcUpdateRequest atcUpdateRequest = new AtcUpdateRequest();
        atcUpdateRequest.setAccountParameterIndex(lastIndex);
        // Keeps the last four characters, so "0043" stays "0043" and "12345" becomes "2345".
        atcUpdateRequest.setAtc(lastAtc.substring((lastAtc.length() - 4)));
        atcUpdateRequest.setCardId(cardId);

        // The gateway's answer decides the outcome: success builds the codes with the gateway's
        // expiry time, failure reports the gateway error.
        ApiGateWayCallback<AtcUpdateResponse> apiGateWayCallback = new ApiGateWayCallback<AtcUpdateResponse>() {
            @Override
            public void onSuccess(AtcUpdateResponse atcUpdateResponse, Response response) {
                KonaLog.d(TAG, "QR and Barcode expiry time generated");
                try {
                    // Card data is read only after the gateway has accepted the ATC, so a failed
                    // update never produces a code.
                    QrAndBarcodeTxData qrAndBarcodeTxData = buildQrAndBarCodeTxData(paymentInputData, cardId);
                    // The expiry time returned by the gateway goes to the caller with the codes,
                    // together with the QR payload.
                    long expTime = atcUpdateResponse.getAtcExpiryTime();
                    onQrAndBarGenerateListener.onSuccess(qrAndBarcodeTxData.getBarcodeTxData(),
                            qrAndBarcodeTxData.getQrCodeTxData(), expTime);
                } catch (NoTransactionKeyFoundException e) {
                    KonaLog.e(e, TAG);
                    onCallbackFailure("no_transaction_key", getContext().getString(R.string.konapayment_sdk_transaction_key_not_present), onQrAndBarGenerateListener);
                    replenishTransactionKeys(e.getCardId());
                } catch (Exception e) {
                    KonaLog.e(e, TAG);
                    onCallbackFailure("card_data_error", getContext().getString(R.string.konapayment_sdk_transaction_profile_invalid), onQrAndBarGenerateListener);
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                // Even on failure, the DAO's incrementAtc is called for the card before the error
                // is reported.
                ServiceProfileDaoImpl.getInstance().incrementAtc(cardId);
                KonaLog.d(TAG, "QR and Barcode expiry time generation failed.");
                // A wrapping listener is used instead of the caller's so that one gateway error
                // code can trigger key deletion before the error is passed on.
                onCallbackFailure(apiGateWayResponse, new OnKonaBaseListener() {
                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        // When the gateway returns this code, all of the card's transaction keys
                        // are deleted, and the caller still gets the same code and message.
                        if ("13_0003_009".equals(errorCode)) {
                            BarcodeInfo.this.deleteAllTransactionKeys(cardId);
                        }
                        onQrAndBarGenerateListener.onFailure(errorCode, errorMessage);
                    }
                });
            }
        };

        // The QR paths call updateAtc, while generateBarCode calls updateAtcExpiry with a request
        // built the same way.
        getAspInterface().updateAtc(atcUpdateRequest, apiGateWayCallback);
    }

    /**
     * Increment atc short.
     *
     * @param atcValue the atc value
     * @return the short
     */
    public final short incrementAtc(byte[] atcValue) {
        // Reads a short from offset 0 of the 9F36 value, so the array needs at least two bytes.
        short atcHigh = CardUtility.getShort(atcValue, (short) 0);
        // The cast wraps on overflow, so 32767 plus one becomes -32768, and String.format then
        // gives "-32768".
        return (short) (atcHigh + 1);
    }

    /**
     * Generate bar code using AID, track 2 and AID.
     *
     * @param cardId                  the card id
     * @param onBarCodeGenerateListener the on bar generate listener
     */
    public final void generateBarCode(final String cardId,
                                      final OnBarCodeGenerateListener onBarCodeGenerateListener) {

        // Unlike the QR paths, this sets the barcode purpose, and extractTrack2Data reads only the
        // A1 element from the result.
        final PaymentInputData paymentInputData = new PaymentInputData();
        paymentInputData.setTransactionPurpose(TransactionPurpose.BARCODE_TRANSACTION);

        ServiceProfileData serviceProfileData;
        try {
            // Same profile lookup and failure codes as generateQrAndBarCode, reported to the
            // barcode listener.
            serviceProfileData = ServiceProfileDaoImpl.getInstance().getServiceProfileData(cardId);
        } catch (NoTransactionKeyFoundException e) {
            KonaLog.d(TAG, e);
            replenishTransactionKeys(cardId);
            onCallbackFailure("no_transaction_key", getContext().getString(R.string.konapayment_sdk_transaction_key_not_present), onBarCodeGenerateListener);
            return;
        } catch (ServiceProfileNotFoundException e) {
            onCallbackFailure("30_1008", onBarCodeGenerateListener);
            return;
        }

        if (serviceProfileData == null) {
            onCallbackFailure("30_1008", onBarCodeGenerateListener);
            return;
        }

        KonaPrepayTransactionData transactionData = (KonaPrepayTransactionData) serviceProfileData.getTransactionData();
        Map<String, byte[]> cardDataMap = transactionData.getCardDataMap();
        // As in the QR path, the map reference is taken first and read after clearData.
        transactionData.clearData();
        String accIndex = KonaPaymentSDKUtility.convertToHex(cardDataMap.get("account_parameter_index"));
        if (accIndex.length() > 6) {
            accIndex = accIndex.substring(0, 6);
        }
        // The ATC is sent as stored, without the increment the QR paths apply, for example a
        // stored 42 becomes "0042".
        short atc = parseAtc(cardDataMap.get("9F36"));
        cardDataMap.clear();
        String responseAtc = String.format("%04d", atc);

        final String lastIndex = accIndex;
        final String lastAtc = responseAtc;

        AtcUpdateRequest atcUpdateRequest = new AtcUpdateRequest();
        atcUpdateRequest.setAccountParameterIndex(lastIndex);
        atcUpdateRequest.setAtc(lastAtc.substring((lastAtc.length() - 4)));
        atcUpdateRequest.setCardId(cardId);

        // The gateway's answer decides the outcome; no card data is read unless the gateway
        // reports success.
        ApiGateWayCallback<AtcUpdateResponse> apiGateWayCallback = new ApiGateWayCallback<AtcUpdateResponse>() {
            @Override
            public void onSuccess(AtcUpdateResponse atcUpdateResponse, Response response) {
                KonaLog.d(TAG, "Bar code expiry time generated");
                try {
                    // The card service is queried only after the gateway accepts the ATC.
                    String trackTwoData = extractTrack2Data(paymentInputData, cardId);
                    // A null result means the card data had no A1 element, which is reported as
                    // "card_data_error".
                    if (trackTwoData == null) {
                        onCallbackFailure("card_data_error", getContext().getString(R.string.konapayment_sdk_transaction_profile_invalid), onBarCodeGenerateListener);
                        return;
                    }
                    long expTime = atcUpdateResponse.getAtcExpiryTime();
                    onBarCodeGenerateListener.onSuccess(trackTwoData, expTime);
                } catch (NoTransactionKeyFoundException e) {
                    KonaLog.e(e, TAG);
                    onCallbackFailure("no_transaction_key", getContext().getString(R.string.konapayment_sdk_transaction_key_not_present), onBarCodeGenerateListener);
                    replenishTransactionKeys(e.getCardId());
                } catch (Exception e) {
                    KonaLog.e(e, TAG);
                    onCallbackFailure("card_data_error", getContext().getString(R.string.konapayment_sdk_transaction_profile_invalid), onBarCodeGenerateListener);
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                // The DAO's incrementAtc runs before the failure is reported; unlike the QR paths,
                // the gateway error goes straight to the caller with no key deletion.
                ServiceProfileDaoImpl.getInstance().incrementAtc(cardId);
                KonaLog.d(TAG, "Bar code expiry time generation failed.");
                onCallbackFailure(apiGateWayResponse, onBarCodeGenerateListener);
            }
        };

        // Sends the request to the expiry endpoint; every result reaches the caller through the
        // callback above.
        getAspInterface().updateAtcExpiry(atcUpdateRequest, apiGateWayCallback);
    }

    /**
     * Builds QrAndBarCodeTxData using cardInformationTlv and track2DataTlv.
     *
     * @param paymentInputData the payment input data
     * @return the qr and barcode tx data
     * @throws InvalidServiceProfileException  the invalid service profile
     *                                         exception
     * @throws NoTransactionKeyFoundException  the no transaction key found
     *                                         exception
     * @throws ServiceProfileNotFoundException if service profile data is not found
     * @throws TxDataGenerationException       the tx data generation exception
     */
    public final QrAndBarcodeTxData buildQrAndBarCodeTxData(PaymentInputData paymentInputData, String cardId) throws InvalidServiceProfileException, NoTransactionKeyFoundException, ServiceProfileNotFoundException, TxDataGenerationException {

        // Same handler choice, card query and reset order as extractTrack2Data, with the purpose
        // set by generateQrAndBarCode.
        ApduHandler apduHandler = KonaPrePayManager.getInstance().getWalletApduHandler();
        if (apduHandler == null) {
            apduHandler = ApduHandlerFactory.createApduHandler(cardId, false);
        }
        byte[] basicTxData = ((TransactionCard) apduHandler.getService()).getBasicTxDataInTlv(paymentInputData);
        KonaPrePayManager.getInstance().getTransactionManager().reset();

        //parsing basic TX data
        Tlv[] tlvs;
        try {
            tlvs = TlvParser.decodeTlv(basicTxData);
        } catch (TlvException e) {
            throw new TxDataGenerationException("Could not parse TLV data", e);
        }
        byte[] track2DataForQr = null;
        byte[] vasaApiApplicationIdentifier = null;
        byte[] panForBarCode = null;
        // One pass over the parsed elements; if a tag repeats, the last one wins for each of A1,
        // A2 and 4F, because each match overwrites the earlier value.
        for (Tlv tlv : tlvs) {
            String tag = KonaPaymentSDKUtility.convertToHex(tlv.getTag());
            // Tags are compared without regard to case here, unlike extractTrack2Data.
            if ("A1".equalsIgnoreCase(tag)) {
                panForBarCode = tlv.getValue();
                continue;
            }

            if ("A2".equalsIgnoreCase(tag)) {
                track2DataForQr = tlv.getValue();
                KonaLog.d(tag, "qrCodeTrack2 found");
                continue;
            }

            if ("4F".equalsIgnoreCase(tag)) {
                vasaApiApplicationIdentifier = tlv.getValue();
            }
        }
        // If the card data has no 4F element, the AID comes from the stored profile instead; if
        // that is null too, buildQrCodeData leaves the AID out.
        if (vasaApiApplicationIdentifier == null) {
            vasaApiApplicationIdentifier = ServiceProfileDaoImpl.getInstance().getAidBytes(cardId);
        }
        // Both the barcode source (A1) and the QR track 2 (A2) are required; a missing one throws,
        // and the caller reports that as "card_data_error".
        if (panForBarCode == null || track2DataForQr == null) {
            throw new TxDataGenerationException("Could not find Required data in TLV data", null);
        }

        // As in extractTrack2Data, the barcode is the first 19 hex characters of the A1 value, and
        // a shorter value throws.
        String txDataForBarCode = KonaPaymentSDKUtility.convertToHex(panForBarCode).substring(0, 19);
        String txDataForQrCode = buildQrCodeData(track2DataForQr, vasaApiApplicationIdentifier);
        return new QrAndBarcodeTxData(txDataForBarCode, txDataForQrCode);
    }

    /**
     * Builds qr code encoded string.
     *
     * @param track2DataBytes the track 2 data forbarcode
     * @param aidBytes        the aid bytes
     * @return the string
     */
    public final String buildQrCodeData(byte[] track2DataBytes, byte[] aidBytes) {
        // Wraps the track 2 bytes in tag 57.
        Tlv trackTwoData = new Tlv("57", track2DataBytes);
        // Tag 85 carries the fixed ASCII text "CPV01", which becomes the first element of the
        // payload.
        Tlv transactionType = new Tlv("85", "CPV01".getBytes(StandardCharsets.US_ASCII));
        byte[] trackTwoDataEncoded;
        // With an AID, the inner content is the 4F element followed by the 57 element; without
        // one, it is the 57 element alone.
        if (aidBytes != null) {
            Tlv applicationIdentifierTlv = new Tlv("4F", aidBytes);
            trackTwoDataEncoded = CardUtility.concat(applicationIdentifierTlv.getEncoded(), trackTwoData.getEncoded());
        } else
            trackTwoDataEncoded = trackTwoData.getEncoded();
        // Tag 61 wraps the inner content, so the full payload is 85 followed by 61(4F, 57), or 85
        // followed by 61(57).
        Tlv trackTwoDataTlv = new Tlv("61", trackTwoDataEncoded);
        // The DEFAULT flag puts line breaks into the Base64 text, so callers get the encoder's
        // output exactly as it is.
        return Base64.encodeToString(CardUtility.concat(transactionType.getEncoded(), trackTwoDataTlv.getEncoded()), Base64.DEFAULT);
    }

    /**
     * Generate qr code using AID, track 2 and AID.
     *
     * @param cardId                 the card_Id
     * @param track2Data             the track 2 data
     * @param onQrAndBarGenerateListener the on QR and bar generate listener
     */
    public final void generateQrCodeWithTrack2(final String cardId, final String track2Data, final OnQrAndBarCodeGenerateListener onQrAndBarGenerateListener) {

        // Same purpose as generateQrAndBarCode, but the barcode returned later is the caller's
        // track2Data, not card data.
        final PaymentInputData paymentInputData = new PaymentInputData();
        paymentInputData.setTransactionPurpose(TransactionPurpose.QR_AND_BARCODE_TRANSACTION);

        ServiceProfileData serviceProfileData;
        try {
            // Same profile lookup and failure codes as the other generate methods.
            serviceProfileData = ServiceProfileDaoImpl.getInstance().getServiceProfileData(cardId);
        } catch (NoTransactionKeyFoundException e) {
            KonaLog.d(TAG, e);
            replenishTransactionKeys(cardId);
            onCallbackFailure("no_transaction_key", getContext().getString(R.string.konapayment_sdk_transaction_key_not_present), onQrAndBarGenerateListener);
            return;
        } catch (ServiceProfileNotFoundException e) {
            onCallbackFailure("30_1008", onQrAndBarGenerateListener);
            return;
        }

        if (serviceProfileData == null) {
            onCallbackFailure("30_1008", onQrAndBarGenerateListener);
            return;
        }

        KonaPrepayTransactionData transactionData = (KonaPrepayTransactionData) serviceProfileData.getTransactionData();
        Map<String, byte[]> cardDataMap = transactionData.getCardDataMap();

        //index
        transactionData.clearData();
        String accIndex = KonaPaymentSDKUtility.convertToHex(cardDataMap.get("account_parameter_index"));
        if (accIndex.length() > 6) {
            accIndex = accIndex.substring(0, 6);
        }

        //atc
        short atc = incrementAtc(cardDataMap.get("9F36"));
        cardDataMap.clear();
        String responseAtc = String.format("%04d", atc);

        final String lastIndex = accIndex;
        final String lastAtc = responseAtc;

        AtcUpdateRequest atcUpdateRequest = new AtcUpdateRequest();
        atcUpdateRequest.setAccountParameterIndex(lastIndex);
        atcUpdateRequest.setAtc(lastAtc.substring((lastAtc.length() - 4)));
        atcUpdateRequest.setCardId(cardId);

        ApiGateWayCallback<AtcUpdateResponse> apiGateWayCallback = new ApiGateWayCallback<AtcUpdateResponse>() {
            @Override
            public void onSuccess(AtcUpdateResponse atcUpdateResponse, Response response) {
                KonaLog.d(TAG, "QR and Barcode expiry time generated");
                try {
                    // The caller's track2Data shapes both outputs: its last three characters go
                    // into the QR track 2 data, and the whole string comes back as the barcode
                    // data.
                    QrAndBarcodeTxData qrAndBarcodeTxData = buildQrTxDataWithTrack2(paymentInputData, cardId, track2Data);
                    long expTime = atcUpdateResponse.getAtcExpiryTime();
                    onQrAndBarGenerateListener.onSuccess(qrAndBarcodeTxData.getBarcodeTxData(),
                            qrAndBarcodeTxData.getQrCodeTxData(), expTime);
                } catch (NoTransactionKeyFoundException e) {
                    KonaLog.e(e, TAG);
                    onCallbackFailure("no_transaction_key", getContext().getString(R.string.konapayment_sdk_transaction_key_not_present), onQrAndBarGenerateListener);
                    replenishTransactionKeys(e.getCardId());
                } catch (Exception e) {
                    KonaLog.e(e, TAG);
                    onCallbackFailure("card_data_error", getContext().getString(R.string.konapayment_sdk_transaction_profile_invalid), onQrAndBarGenerateListener);
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                ServiceProfileDaoImpl.getInstance().incrementAtc(cardId);
                KonaLog.d(TAG, "QR and Barcode expiry time generation failed.");
                // Same wrapping listener as generateQrAndBarCode, so the same gateway code deletes
                // the card's transaction keys.
                onCallbackFailure(apiGateWayResponse, new OnKonaBaseListener() {
                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        if ("13_0003_009".equals(errorCode)) {
                            BarcodeInfo.this.deleteAllTransactionKeys(cardId);
                        }
                        onQrAndBarGenerateListener.onFailure(errorCode, errorMessage);
                    }
                });
            }
        };

        // Asynchronous; the QR listener is called only from the callback above.
        getAspInterface().updateAtc(atcUpdateRequest, apiGateWayCallback);
    }


    /**
     * Builds QrAndBarCodeTxData using the given track 2 data and the card's QR track 2 data.
     *
     * @param paymentInputData the payment input data
     * @return the qr and barcode tx data
     * @throws InvalidServiceProfileException  the invalid service profile
     *                                         exception
     * @throws NoTransactionKeyFoundException  the no transaction key found
     *                                         exception
     * @throws ServiceProfileNotFoundException if service profile data is not found
     * @throws TxDataGenerationException       the tx data generation exception
     */
    public final QrAndBarcodeTxData buildQrTxDataWithTrack2(PaymentInputData paymentInputData, String cardId,
                                                            String track2Data)
            throws InvalidServiceProfileException, NoTransactionKeyFoundException,
            ServiceProfileNotFoundException, TxDataGenerationException {

        // Same handler choice, card query and reset order as the other builders.
        ApduHandler apduHandler = KonaPrePayManager.getInstance().getWalletApduHandler();
        if (apduHandler == null) {
            apduHandler = ApduHandlerFactory.createApduHandler(cardId, false);
        }

        byte[] basicTxData = ((TransactionCard) apduHandler.getService()).getBasicTxDataInTlv(paymentInputData);
        KonaPrePayManager.getInstance().getTransactionManager().reset();

        //parsing basic TX data
        Tlv[] tlvs;
        try {
            tlvs = TlvParser.decodeTlv(basicTxData);
        } catch (TlvException e) {
            throw new TxDataGenerationException("Could not parse TLV data", e);
        }
        byte[] track2DataForQr = null;
        byte[] vasaApiApplicationIdentifier = null;
        for (Tlv tlv : tlvs) {
            String tag = KonaPaymentSDKUtility.convertToHex(tlv.getTag());
            // Only the A2 element is edited; this builder ignores any A1 element.
            if ("A2".equalsIgnoreCase(tag)) {
                // The A2 value in hex, which must have at least 30 characters for the replace
                // below to work.
                String qrCodeTrack2 = KonaPaymentSDKUtility.convertToHex(tlv.getValue());
                StringBuilder stringBuilder = new StringBuilder(qrCodeTrack2);
                // put the last three characters of the given track 2 data into hex positions 30..32
                stringBuilder.replace(30, 33, track2Data.substring(track2Data.length() - 3));
                // The edited hex string is turned back into bytes for the QR payload; an A2 value
                // of at least 17 bytes keeps its length, because three characters replace three.
                track2DataForQr = KonaPaymentSDKUtility.convertHexStringToBytes(stringBuilder.toString());
                continue;
            }

            if ("4F".equalsIgnoreCase(tag)) {
                vasaApiApplicationIdentifier = tlv.getValue();
            }
        }
        // Same AID fallback to the stored profile as buildQrAndBarCodeTxData.
        if (vasaApiApplicationIdentifier == null) {
            vasaApiApplicationIdentifier = ServiceProfileDaoImpl.getInstance().getAidBytes(cardId);
        }
        // Without an A2 element there is no QR data, so this throws and the caller reports
        // "card_data_error".
        if (track2DataForQr == null) {
            throw new TxDataGenerationException("Could not find Required data in TLV data", null);
        }

        String txDataForQrCode = buildQrCodeData(track2DataForQr, vasaApiApplicationIdentifier);
        // The barcode part is the caller's track2Data itself, not a value read from the card.
        return new QrAndBarcodeTxData(track2Data, txDataForQrCode);
    }

    /**
     * Parse atc short.
     *
     * @param atcValue the atc value
     * @return the short
     */
    public final short parseAtc(byte[] atcValue) {
        // Reads the stored ATC without changing it; the array needs at least two bytes.
        return CardUtility.getShort(atcValue, (short) 0);
    }

    /**
     * Replenish transaction keys.
     *
     * @param cardId the card_id
     */
    public final void replenishTransactionKeys(String cardId) {
        // A null listener means nobody is told whether replenishment worked; the failure has
        // already been reported to the caller.
        TransactionKeyReplenishServiceImpl.getInstance().requestKeyReplenishment(cardId, null);
    }
}
