/*
 * Callback interface whose onSuccess receives one LopStatisticsByAspData, with other callbacks
 * inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopStatisticsByAspData;

public interface OnLopStatisticsByAspListener extends OnKonaBaseListener {
    void onSuccess(LopStatisticsByAspData lopStatisticsByAspData);
}
