/*
 * Callback interface whose onSuccess receives a java.util.List of ServicePolicyData, with the
 * remaining callbacks inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ServicePolicyData;
import java.util.List;

public interface OnServicePolicyListListener extends OnKonaBaseListener {
    void onSuccess(List<ServicePolicyData> servicePolicyDataList);
}
