package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.DecryptionNFTFBankResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.presenter.nonface.OnNFTFCryptoDataListener;

/**
 * Decryption callback: on success only the decrypted value reaches the listener.
 */
class PreIssuedCardInfo$4 extends ApiGateWayCallback<DecryptionNFTFBankResponse> {
    final PreIssuedCardInfo info;
    final OnNFTFCryptoDataListener listener;

    public PreIssuedCardInfo$4(PreIssuedCardInfo preIssuedCardInfo, OnNFTFCryptoDataListener onNFTFCryptoDataListener) {
        this.info = preIssuedCardInfo;
        this.listener = onNFTFCryptoDataListener;
    }

    @Override
    public void onSuccess(DecryptionNFTFBankResponse data, Response callbackResponse) {
        // Both clear helpers call clearCallingApis, so either path leaves the instance in the same
        // state before the listener runs.
        PreIssuedCardInfo.clearDecryptSuccessCalls(this.info);
        this.listener.onSuccess(data.getDecrypted());
    }

    @Override
    public void onFailure(ApiGateWayResponse response, ApiError error) {
        PreIssuedCardInfo.clearDecryptFailureCalls(this.info);
        // The ApiError is dropped; only the gateway response goes to the failure notifier.
        PreIssuedCardInfo.notifyDecryptFailure(this.info, response, this.listener);
    }
}
