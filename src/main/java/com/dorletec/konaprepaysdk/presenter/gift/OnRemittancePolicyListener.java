/*
 * Success delivers a RemittanecPolicyData object; the other callbacks the listener needs are
 * inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.RemittanecPolicyData;

public interface OnRemittancePolicyListener extends OnKonaBaseListener {
    void onSuccess(RemittanecPolicyData remittanecPolicyData);
}
