package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;

/**
 * Presenter for pre-issued card calls. The static helpers below let the gateway callbacks in this
 * package reach its inherited clearCallingApis and onCallbackFailure.
 */
public class PreIssuedCardInfo extends KonaPrePayApiHelper {
    public PreIssuedCardInfo() {
        TAG = PreIssuedCardInfo.class.getSimpleName();
    }

    public static class InnerPreIssuedCardInfo {
        /**
         * Created when the holder class is first loaded, so class loading guarantees a single
         * instance.
         */
        private static final PreIssuedCardInfo INSTANCE = new PreIssuedCardInfo();

        private InnerPreIssuedCardInfo() {}
    }


    // STATIC
    public static void clearCardInfoCalls(PreIssuedCardInfo obj) {
        // All six clear helpers do the same thing; the names only record which callback path used
        // them.
        obj.clearCallingApis();
    }

    public static void clearCardInfoFailureCalls(PreIssuedCardInfo obj) {
        obj.clearCallingApis();
    }

    public static void clearBankAccountCalls(PreIssuedCardInfo obj) {
        obj.clearCallingApis();
    }

    public static void clearEncryptCalls(PreIssuedCardInfo obj) {
        obj.clearCallingApis();
    }

    public static void clearDecryptSuccessCalls(PreIssuedCardInfo obj) {
        obj.clearCallingApis();
    }

    public static void clearDecryptFailureCalls(PreIssuedCardInfo obj) {
        obj.clearCallingApis();
    }

    /**
     * All four notify helpers pass the gateway response and listener to onCallbackFailure
     * unchanged.
     */
    public static void notifyCardInfoFailure(PreIssuedCardInfo obj, ApiGateWayResponse data, OnKonaBaseListener listener) {
        obj.onCallbackFailure(data, listener);
    }

    public static void notifyBankInfoFailure(PreIssuedCardInfo obj, ApiGateWayResponse data, OnKonaBaseListener listener) {
        obj.onCallbackFailure(data, listener);
    }

    public static void notifyEncryptFailure(PreIssuedCardInfo obj, ApiGateWayResponse data, OnKonaBaseListener listener) {
        obj.onCallbackFailure(data, listener);
    }

    public static void notifyDecryptFailure(PreIssuedCardInfo obj, ApiGateWayResponse data, OnKonaBaseListener listener) {
        obj.onCallbackFailure(data, listener);
    }
}
