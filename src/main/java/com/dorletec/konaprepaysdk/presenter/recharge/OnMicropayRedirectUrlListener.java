package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.MicropayRedirectUrlInfo;

/**
 * Interface to respond micropayment redirect url.
 */
public interface OnMicropayRedirectUrlListener extends OnKonaBaseListener {
    /**
     * Receive the micropayment redirect url information.
     *
     * @param result MicropayRedirectUrlInfo
     */
    void onSuccess(MicropayRedirectUrlInfo result);
}
