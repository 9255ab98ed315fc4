/*
 * Success passes an OvrsRemittanceMethodInfos object; the remaining callbacks are whatever
 * OnKonaBaseListener declares.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceMethodInfos;

public interface OnOvrsRemittanceMethodListener extends OnKonaBaseListener {
    void onSuccess(OvrsRemittanceMethodInfos ovrsRemittanceMethodInfos);
}
