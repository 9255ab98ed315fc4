/*
 * Success delivers an OvrsRemittanceData; the other callbacks come from
 * OnKonaBaseWithIntlListener, not from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceData;

public interface OnOvrsRemittanceListener extends OnKonaBaseWithIntlListener {
    void onSuccess(OvrsRemittanceData ovrsRemittanceData);
}
