/*
 * Supplies the gateway callbacks for four requests: card info, bank-account data, encryption and
 * decryption. Each callback keeps the PreIssuedCardInfo it was built with and a listener. On
 * success it hands the payload to the listener, or nothing at all for card info. On failure it
 * passes the gateway response and the listener to the inherited onCallbackFailure through a static
 * notify helper. The static clear helpers all call the inherited clearCallingApis, and the
 * callbacks that use them call them before telling the listener. The bank-account callback calls
 * no clear helper on either path.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.model.data.BankInfoData;
import com.dorletec.konaprepaysdk.model.data.NFTFBankAccountData;
import com.dorletec.konaprepaysdk.presenter.nonface.OnNFTFBankAccountDataListener;
import com.dorletec.konaprepaysdk.communicator.asp.response.EncryptionNFTFBankResponse;
import com.dorletec.konaprepaysdk.presenter.nonface.OnNFTFCryptoDataListener;
import com.dorletec.konaprepaysdk.communicator.asp.response.DecryptionNFTFBankResponse;

/**
 * Extends KonaPrePayApiHelper, so clearCallingApis, onCallbackFailure and TAG come from that base
 * class.
 */
public class PreIssuedCardInfo extends KonaPrePayApiHelper {
    public PreIssuedCardInfo() {
        // Sets the inherited TAG to this class's simple name.
        TAG = PreIssuedCardInfo.class.getSimpleName();
    }

    public static class InnerPreIssuedCardInfo {
        /**
         * Created once, when the JVM first initialises the holder class; the private constructor
         * below keeps the holder itself from being instantiated.
         */
        private static final PreIssuedCardInfo INSTANCE = new PreIssuedCardInfo();

        private InnerPreIssuedCardInfo() {}
    }


    // STATIC
    public static void clearCardInfoCalls(PreIssuedCardInfo preIssuedCardInfo) {
        // All six clear helpers do the same thing and differ only in name.
        preIssuedCardInfo.clearCallingApis();
    }

    public static void clearCardInfoFailureCalls(PreIssuedCardInfo preIssuedCardInfo) {
        preIssuedCardInfo.clearCallingApis();
    }

    public static void clearBankAccountCalls(PreIssuedCardInfo preIssuedCardInfo) {
        preIssuedCardInfo.clearCallingApis();
    }

    public static void clearEncryptCalls(PreIssuedCardInfo preIssuedCardInfo) {
        preIssuedCardInfo.clearCallingApis();
    }

    public static void clearDecryptSuccessCalls(PreIssuedCardInfo preIssuedCardInfo) {
        preIssuedCardInfo.clearCallingApis();
    }

    public static void clearDecryptFailureCalls(PreIssuedCardInfo preIssuedCardInfo) {
        preIssuedCardInfo.clearCallingApis();
    }

    /**
     * The four notify helpers likewise all forward to onCallbackFailure, passing the gateway
     * response and the listener unchanged.
     */
    public static void notifyCardInfoFailure(PreIssuedCardInfo preIssuedCardInfo, ApiGateWayResponse data, OnKonaBaseListener listener) {
        preIssuedCardInfo.onCallbackFailure(data, listener);
    }

    public static void notifyBankInfoFailure(PreIssuedCardInfo preIssuedCardInfo, ApiGateWayResponse data, OnKonaBaseListener listener) {
        preIssuedCardInfo.onCallbackFailure(data, listener);
    }

    public static void notifyEncryptFailure(PreIssuedCardInfo preIssuedCardInfo, ApiGateWayResponse data, OnKonaBaseListener listener) {
        preIssuedCardInfo.onCallbackFailure(data, listener);
    }

    public static void notifyDecryptFailure(PreIssuedCardInfo preIssuedCardInfo, ApiGateWayResponse data, OnKonaBaseListener listener) {
        preIssuedCardInfo.onCallbackFailure(data, listener);
    }

    /**
     * For the card-info result, the listener learns only that the call succeeded; the response
     * payload is not passed on.
     */
    static class CardInfoCallback extends ApiGateWayCallback<ApiGateWayResponse> {
        final PreIssuedCardInfo info;
        final OnTaskFinishWithIntlListener listener;

        public CardInfoCallback(PreIssuedCardInfo preIssuedCardInfo, OnTaskFinishWithIntlListener onTaskFinishWithIntlListener) {
            this.info = preIssuedCardInfo;
            this.listener = onTaskFinishWithIntlListener;
        }

        @Override
        public void onSuccess(ApiGateWayResponse data, Response callbackResponse) {
            PreIssuedCardInfo.clearCardInfoCalls(this.info);
            this.listener.onSuccess();
        }

        @Override
        public void onFailure(ApiGateWayResponse response, ApiError error) {
            // Clearing comes before notifying, so it has already happened even if the failure
            // handling that follows throws.
            PreIssuedCardInfo.clearCardInfoFailureCalls(this.info);
            PreIssuedCardInfo.notifyCardInfoFailure(this.info, response, this.listener);
        }
    }

    /**
     * The returned NFTFBankAccountData is completed with the bank code and name from the
     * BankInfoData given at construction before it reaches the listener.
     */
    static class BankAccountDataCallback extends ApiGateWayCallback<NFTFBankAccountData> {
        final PreIssuedCardInfo info;
        final OnNFTFBankAccountDataListener listener;
        final BankInfoData bankInfoData;

        public BankAccountDataCallback(PreIssuedCardInfo preIssuedCardInfo, BankInfoData bankInfoData, OnNFTFBankAccountDataListener onNFTFBankAccountDataListener) {
            this.info = preIssuedCardInfo;
            this.bankInfoData = bankInfoData;
            this.listener = onNFTFBankAccountDataListener;
        }

        @Override
        public void onSuccess(NFTFBankAccountData data, Response callbackResponse) {
            // Whatever the response carried in bankCode and bankName is overwritten with the
            // values from bankInfoData.
            data.setBankCode(this.bankInfoData.getBankCode());
            data.setBankName(this.bankInfoData.getBankName());
            this.listener.onSuccess(data);
        }

        @Override
        public void onFailure(ApiGateWayResponse response, ApiError error) {
            // Unlike the other callbacks, this one calls no clear helper on failure.
            PreIssuedCardInfo.notifyBankInfoFailure(this.info, response, this.listener);
        }
    }

    /**
     * Only the encrypted value is passed to the listener on success.
     */
    static class EncryptCallback extends ApiGateWayCallback<EncryptionNFTFBankResponse> {
        final PreIssuedCardInfo info;
        final OnNFTFCryptoDataListener listener;

        public EncryptCallback(PreIssuedCardInfo preIssuedCardInfo, OnNFTFCryptoDataListener onNFTFCryptoDataListener) {
            this.info = preIssuedCardInfo;
            this.listener = onNFTFCryptoDataListener;
        }

        @Override
        public void onSuccess(EncryptionNFTFBankResponse data, Response callbackResponse) {
            // Uses clearBankAccountCalls, which, like every clear helper, calls clearCallingApis,
            // so the effect matches clearEncryptCalls.
            PreIssuedCardInfo.clearBankAccountCalls(this.info);
            this.listener.onSuccess(data.getEncrypted());
        }

        @Override
        public void onFailure(ApiGateWayResponse response, ApiError error) {
            PreIssuedCardInfo.clearEncryptCalls(this.info);
            PreIssuedCardInfo.notifyEncryptFailure(this.info, response, this.listener);
        }
    }

    /**
     * Only the decrypted value reaches the listener, and failures follow the same
     * clear-then-notify order as encryption.
     */
    static class DecryptCallback extends ApiGateWayCallback<DecryptionNFTFBankResponse> {
        final PreIssuedCardInfo info;
        final OnNFTFCryptoDataListener listener;

        public DecryptCallback(PreIssuedCardInfo preIssuedCardInfo, OnNFTFCryptoDataListener onNFTFCryptoDataListener) {
            this.info = preIssuedCardInfo;
            this.listener = onNFTFCryptoDataListener;
        }

        @Override
        public void onSuccess(DecryptionNFTFBankResponse data, Response callbackResponse) {
            PreIssuedCardInfo.clearDecryptSuccessCalls(this.info);
            this.listener.onSuccess(data.getDecrypted());
        }

        @Override
        public void onFailure(ApiGateWayResponse response, ApiError error) {
            PreIssuedCardInfo.clearDecryptFailureCalls(this.info);
            PreIssuedCardInfo.notifyDecryptFailure(this.info, response, this.listener);
        }
    }
}
