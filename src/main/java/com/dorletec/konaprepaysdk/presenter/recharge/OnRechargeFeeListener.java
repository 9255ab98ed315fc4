package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo;

/**
 * Interface to receive information related to recharging fee.
 */
public interface OnRechargeFeeListener extends OnKonaBaseListener {
    /**
     * Receiving information on recharging fee.
     *
     * @param result RechargeFeeInfo
     */
    void onSuccess(RechargeFeeInfo result);
}
