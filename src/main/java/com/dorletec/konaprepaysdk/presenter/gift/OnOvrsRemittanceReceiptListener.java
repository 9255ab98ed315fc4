/*
 * Success passes one OvrsRemittanceReceiptInfo; all other callbacks are inherited from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceReceiptInfo;

public interface OnOvrsRemittanceReceiptListener extends OnKonaBaseListener {
    void onSuccess(OvrsRemittanceReceiptInfo ovrsRemittanceReceiptInfo);
}
