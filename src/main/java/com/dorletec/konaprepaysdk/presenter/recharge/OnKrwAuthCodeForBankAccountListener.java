package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.KrwAuthCodeRegNoData;

/**
 * Interface, to receive the store account number information to which the KRW is sent.
 */
public interface OnKrwAuthCodeForBankAccountListener extends OnKonaBaseListener {
    /**
     * Receive the store account number, which is credited to remittance of krw auth number.
     *
     * @param resultData KrwAuthCodeRegNoData
     */
    void onSuccess(KrwAuthCodeRegNoData resultData);
}
