/*
 * Listener whose onSuccess receives a single CardPointPolicyData, unlike the List in
 * OnCardPointPoliciesListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData;

public interface OnCardPointPolicyListener extends OnKonaBaseListener {
    void onSuccess(CardPointPolicyData cardPointPolicyData);
}
