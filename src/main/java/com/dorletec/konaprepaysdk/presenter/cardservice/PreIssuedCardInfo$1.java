package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;

/**
 * Gateway callback for a call whose listener only learns of success or failure, with no data.
 */
class PreIssuedCardInfo$1 extends ApiGateWayCallback<ApiGateWayResponse> {
    final PreIssuedCardInfo info;
    final OnTaskFinishWithIntlListener listener;

    public PreIssuedCardInfo$1(PreIssuedCardInfo preIssuedCardInfo, OnTaskFinishWithIntlListener onTaskFinishWithIntlListener) {
        this.info = preIssuedCardInfo;
        this.listener = onTaskFinishWithIntlListener;
    }

    @Override
    public void onSuccess(ApiGateWayResponse data, Response callbackResponse) {
        // Calling APIs are cleared before the listener runs on both paths.
        PreIssuedCardInfo.clearCardInfoCalls(this.info);
        this.listener.onSuccess();
    }

    @Override
    public void onFailure(ApiGateWayResponse response, ApiError error) {
        PreIssuedCardInfo.clearCardInfoFailureCalls(this.info);
        // The ApiError is not passed on; only the gateway response reaches onCallbackFailure.
        PreIssuedCardInfo.notifyCardInfoFailure(this.info, response, this.listener);
    }
}
