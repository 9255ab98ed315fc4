package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CancelMicropayRechargeResult;

/**
 * Interface to get the result for the canceling micropayment recharging.
 */
public interface OnCancelMicropayRechargeResultListener extends OnKonaBaseListener {
    /**
     * Receive the result for the canceling micropayment recharging.
     *
     * @param resultData CancelMicropayRechargeResult
     */
    void onSuccess(CancelMicropayRechargeResult resultData);
}
