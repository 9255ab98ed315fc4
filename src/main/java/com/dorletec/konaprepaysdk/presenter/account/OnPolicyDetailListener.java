/*
 * Callback on OnKonaBaseListener whose success method receives a single PolicyDetailData result.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PolicyDetailData;

public interface OnPolicyDetailListener extends OnKonaBaseListener {
    void onSuccess(PolicyDetailData policyDetailData);
}
