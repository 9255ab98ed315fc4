/*
 * Callback interface whose onSuccess receives one LopPlaceRankPolicyData, with other callbacks
 * inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopPlaceRankPolicyData;

public interface OnLopPlaceRankPolicyListener extends OnKonaBaseListener {
    void onSuccess(LopPlaceRankPolicyData lopPlaceRankPolicyData);
}
