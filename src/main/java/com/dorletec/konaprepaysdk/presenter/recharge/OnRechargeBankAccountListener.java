package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData;

/**
 * Interface for receiving recharging bank account information.
 */
public interface OnRechargeBankAccountListener extends OnKonaBaseListener {
    /**
     * Receive information on recharging bank account information results.
     *
     * @param result RechargeBankAccountListData
     */
    void onSuccess(RechargeBankAccountListData result);
}
