/*
 * Callback whose success method receives a list of PolicyData; failure handling comes from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PolicyData;

import java.util.List;

public interface OnPolicyRetrieveListener extends OnKonaBaseListener {
    void onSuccess(List<PolicyData> policyDataList);
}
