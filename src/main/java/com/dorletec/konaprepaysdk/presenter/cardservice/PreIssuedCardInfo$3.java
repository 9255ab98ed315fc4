package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.EncryptionNFTFBankResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.presenter.nonface.OnNFTFCryptoDataListener;

/**
 * Encryption callback: on success only the encrypted value reaches the listener.
 */
class PreIssuedCardInfo$3 extends ApiGateWayCallback<EncryptionNFTFBankResponse> {
    final PreIssuedCardInfo info;
    final OnNFTFCryptoDataListener listener;

    public PreIssuedCardInfo$3(PreIssuedCardInfo preIssuedCardInfo, OnNFTFCryptoDataListener onNFTFCryptoDataListener) {
        this.info = preIssuedCardInfo;
        this.listener = onNFTFCryptoDataListener;
    }

    @Override
    public void onSuccess(EncryptionNFTFBankResponse data, Response callbackResponse) {
        // clearBankAccountCalls and clearEncryptCalls both call clearCallingApis, so success and
        // failure leave the instance in the same state.
        PreIssuedCardInfo.clearBankAccountCalls(this.info);
        this.listener.onSuccess(data.getEncrypted());
    }

    @Override
    public void onFailure(ApiGateWayResponse response, ApiError error) {
        PreIssuedCardInfo.clearEncryptCalls(this.info);
        // The ApiError is dropped; only the gateway response goes to the failure notifier.
        PreIssuedCardInfo.notifyEncryptFailure(this.info, response, this.listener);
    }
}
