package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.RechargeBlockPolicyListData;

/**
 * Interface to receive a list of user information related to recharging.
 */
public interface OnRechargeBlockPolicyListener extends OnKonaBaseListener {
    /**
     * To receive recharging block policy list results.
     *
     * @param result RechargeBlockPolicyListData
     */
    void onSuccess(RechargeBlockPolicyListData result);
}
