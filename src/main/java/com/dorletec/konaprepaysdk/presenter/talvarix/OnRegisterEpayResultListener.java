package com.dorletec.konaprepaysdk.presenter.talvarix;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.communicator.asp.response.RegisterEpayResponse;

/**
 * Result of registering a card for an easy-pay service.
 */
public interface OnRegisterEpayResultListener extends OnKonaBaseListener {
    void onSuccess(RegisterEpayResponse registerEpayResponse);
}
