package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ExternalBankData;

/**
 * Interface to receive external KIB account information.
 */
public interface OnExternalBankAccountListener extends OnKonaBaseListener {
    /**
     * Receive information on the KIB account data results.
     *
     * @param result ExternalBankData
     */
    void onSuccess(ExternalBankData result);
}
