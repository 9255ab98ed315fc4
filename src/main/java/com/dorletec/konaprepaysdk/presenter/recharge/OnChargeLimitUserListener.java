package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData;

/**
 * Interface to receive the user's limit information.
 */
public interface OnChargeLimitUserListener extends OnKonaBaseListener {
    /**
     * Receive the amount of money available through individual user, the daily limit, and the monthly limit information.
     *
     * @param result ChargeLimitUserData
     */
    void onSuccess(ChargeLimitUserData result);
}
