package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AutoRechargePlanListData;

/**
 * Interface to receive information on auto recharge list.
 */
public interface OnAutoRechargePlanListener extends OnKonaBaseListener {
    /**
     * Receiving information on recharge plan result.
     *
     * @param result AutoRechargePlanListData
     */
    void onSuccess(AutoRechargePlanListData result);
}
