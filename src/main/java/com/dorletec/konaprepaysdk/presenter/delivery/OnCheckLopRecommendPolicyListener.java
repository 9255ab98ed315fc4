/*
 * Callback interface that passes one LopKaRecommendPolicyData to onSuccess; any other callbacks
 * come from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopKaRecommendPolicyData;

public interface OnCheckLopRecommendPolicyListener extends OnKonaBaseListener {
    void onSuccess(LopKaRecommendPolicyData checkLopRecommenedPolicyData);
}
