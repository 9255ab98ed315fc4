/*
 * Callback interface whose onSuccess receives a list of LopManagerConfigData, with other callbacks
 * inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopManagerConfigData;

import java.util.List;

public interface OnLopManagerConfigListListener extends OnKonaBaseListener {
    void onSuccess(List<LopManagerConfigData> lopManagerConfigDataList);
}
