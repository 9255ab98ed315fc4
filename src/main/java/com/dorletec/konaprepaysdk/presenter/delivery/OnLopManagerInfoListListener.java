/*
 * Callback interface whose onSuccess receives a list of LopManagerInfoData, with other callbacks
 * inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopManagerInfoData;

import java.util.List;

public interface OnLopManagerInfoListListener extends OnKonaBaseListener{
    void onSuccess(List<LopManagerInfoData> lopManagerInfoData);
}
