/*
 * Callback interface whose onSuccess receives one LopManagerConfig2Data, a different type from the
 * list elements in OnLopManagerConfigListListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopManagerConfig2Data;

public interface OnLopManagerConfigListener extends OnKonaBaseListener {
    void onSuccess(LopManagerConfig2Data lopManagerConfig2Data);
}
