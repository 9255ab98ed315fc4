/*
 * Listener whose onSuccess receives a List of CardPointPolicyData, the list form of
 * OnCardPointPolicyListener's single-object callback.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData;
import java.util.List;

public interface OnCardPointPoliciesListener extends OnKonaBaseListener {
    void onSuccess(List<CardPointPolicyData> cardPointPolicyDataList);
}
