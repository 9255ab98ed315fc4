package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PocketMoneyAutoSetInfoData;

/**
 * Interface for receiving pocket money auto settings information.
 */
public interface OnPocketMoneyAutoSettingInfoListener extends OnKonaBaseListener {
    /**
     * Receive pocket money auto setting information.
     *
     * @param result PocketMoneyAutoSetInfoData
     */
    void onSuccess(PocketMoneyAutoSetInfoData result);
}
