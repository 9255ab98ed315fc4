/*
 * Success delivers an OvrsRemittanceEstimateData, while the other callbacks are inherited from
 * OnKonaBaseWithIntlListener rather than from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceEstimateData;

public interface OnOvrsRemittanceEstimateListener extends OnKonaBaseWithIntlListener {
    void onSuccess(OvrsRemittanceEstimateData ovrsRemittanceEstimateData);
}
