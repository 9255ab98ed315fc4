/*
 * Callback for getOvrsAtmLimitPolicyInfo, which receives the parsed OvrsAtmLimitPolicyInfo body
 * unchanged on success.
 */
package com.dorletec.konaprepaysdk.presenter.refund;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.OvrsAtmLimitPolicyInfo;

public interface OnOvrsAtmLimitPolicyInfoListener extends OnKonaBaseListener {
    void onSuccess(OvrsAtmLimitPolicyInfo policyInfo);
}
