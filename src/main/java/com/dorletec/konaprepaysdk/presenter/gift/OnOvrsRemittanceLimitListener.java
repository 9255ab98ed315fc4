/*
 * Success delivers the OvrsRemittanceLimitPolicyInfo object; the listener's remaining callbacks
 * are inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceLimitPolicyInfo;

public interface OnOvrsRemittanceLimitListener extends OnKonaBaseListener {
    void onSuccess(OvrsRemittanceLimitPolicyInfo ovrsRemittanceLimitPolicyInfo);
}
