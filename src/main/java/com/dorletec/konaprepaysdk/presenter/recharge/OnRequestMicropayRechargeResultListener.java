package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.RequestMicropayRechargeResult;

/**
 * Interface to receive the result for the requesting micropayment recharging.
 */
public interface OnRequestMicropayRechargeResultListener extends OnKonaBaseListener {
    /**
     * Receive the result for the requesting micropayment recharging.
     *
     * @param resultData RequestMicropayRechargeResult
     */
    void onSuccess(RequestMicropayRechargeResult resultData);
}
