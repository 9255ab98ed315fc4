/*
 * Callback interface whose onSuccess receives a CoCardAccumulationInfoData; every other member is
 * inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CoCardAccumulationInfoData;

public interface OnCoCardAccumulationInfoListener extends OnKonaBaseListener {
    void onSuccess(CoCardAccumulationInfoData coCardAccumulationInfoData);
}
