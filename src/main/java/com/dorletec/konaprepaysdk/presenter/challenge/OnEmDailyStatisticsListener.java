/*
 * Callback receiving a list of EmDailyCountData entries on success; its other methods are
 * inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.challenge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.EmDailyCountData;

import java.util.List;

public interface OnEmDailyStatisticsListener extends OnKonaBaseListener {
    void onSuccess(List<EmDailyCountData> emDailyCountDataList);
}
