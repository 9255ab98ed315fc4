package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.BankCodeByServiceData;

/**
 * Interface to respond on queries regarding the area/service of the specific user.
 */
public interface OnBankCodeByServiceListener extends OnKonaBaseListener {
    /**
     * Receive the bank code information by service.
     *
     * @param result BankCodeByServiceData
     */
    void onSuccess(BankCodeByServiceData result);
}
