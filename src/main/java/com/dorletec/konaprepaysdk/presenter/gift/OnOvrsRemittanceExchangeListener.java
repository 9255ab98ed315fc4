/*
 * Success delivers one OvrsRemittanceExchangeInfo; any other callbacks are inherited unchanged
 * from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceExchangeInfo;

public interface OnOvrsRemittanceExchangeListener extends OnKonaBaseListener {
    void onSuccess(OvrsRemittanceExchangeInfo ovrsRemittanceExchangeInfo);
}
