/*
 * Callback receiving a list of EmDateCountData entries on success; its other methods are inherited
 * from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.challenge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.EmDateCountData;

import java.util.List;

public interface OnEmChallengeStatisticsListener extends OnKonaBaseListener {
    void onSuccess(List<EmDateCountData> emDateCountDataList);
}
