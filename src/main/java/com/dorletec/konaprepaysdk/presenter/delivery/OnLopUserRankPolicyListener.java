/*
 * Callback interface whose onSuccess receives one LopUserRankPolicyData, with other callbacks
 * inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopUserRankPolicyData;

public interface OnLopUserRankPolicyListener extends OnKonaBaseListener {
    void onSuccess(LopUserRankPolicyData lopUserRankPolicyData);
}
