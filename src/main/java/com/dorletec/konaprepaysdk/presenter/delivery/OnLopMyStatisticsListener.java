/*
 * Callback interface whose onSuccess receives one LopMyStatisticsData, with other callbacks
 * inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopMyStatisticsData;

public interface OnLopMyStatisticsListener extends OnKonaBaseListener {
    void onSuccess(LopMyStatisticsData lopMyStatisticsData);
}
