/*
 * Success hands the listener an OvrsRemittanceFieldData; any further callbacks come from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceFieldData;

public interface OnOvrsRemittanceFieldListener extends OnKonaBaseListener {
    void onSuccess(OvrsRemittanceFieldData ovrsRemittanceFieldData);
}
