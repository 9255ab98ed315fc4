package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.RechargeKibnetResult;

/**
 * Interface to receive the result of Kibnet recharging.
 */
public interface OnRechargeKibnetListener extends OnKonaBaseWithIntlListener {
    /**
     * Receiving the results of Kibnet recharging.
     *
     * @param result RechargeKibnetResult
     */
    void onSuccess(RechargeKibnetResult result);
}
