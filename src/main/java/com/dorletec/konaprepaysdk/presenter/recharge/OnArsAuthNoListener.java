package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.ArsRegNoData;

/**
 * Interface for account deposit authentication number (ARS authentication number)
 * according to Korean account information.
 */
public interface OnArsAuthNoListener extends OnKonaBaseWithIntlListener {
    /**
     * Receive the status of account transfer authentication numbers (ARS authentication numbers) according
     * to the account number.
     *
     * @param result ArsRegNoData
     */
    void onSuccess(ArsRegNoData result);
}
