package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.model.data.BankInfoData;
import com.dorletec.konaprepaysdk.model.data.NFTFBankAccountData;
import com.dorletec.konaprepaysdk.presenter.nonface.OnNFTFBankAccountDataListener;

/**
 * Callback that delivers bank account data to the listener, with bank code and name taken from the
 * BankInfoData given at construction.
 */
class PreIssuedCardInfo$2 extends ApiGateWayCallback<NFTFBankAccountData> {
    final PreIssuedCardInfo info;
    final OnNFTFBankAccountDataListener listener;
    final BankInfoData bankInfoData;

    public PreIssuedCardInfo$2(PreIssuedCardInfo preIssuedCardInfo, BankInfoData bankInfoData, OnNFTFBankAccountDataListener onNFTFBankAccountDataListener) {
        this.info = preIssuedCardInfo;
        this.bankInfoData = bankInfoData;
        this.listener = onNFTFBankAccountDataListener;
    }

    @Override
    public void onSuccess(NFTFBankAccountData data, Response callbackResponse) {
        // The response object is changed in place before delivery, so the listener sees the code
        // and name from bankInfoData instead of the response's own.
        data.setBankCode(this.bankInfoData.getBankCode());
        data.setBankName(this.bankInfoData.getBankName());
        this.listener.onSuccess(data);
    }

    @Override
    public void onFailure(ApiGateWayResponse response, ApiError error) {
        // Neither path here clears the instance's calling APIs.
        PreIssuedCardInfo.notifyBankInfoFailure(this.info, response, this.listener);
    }
}
