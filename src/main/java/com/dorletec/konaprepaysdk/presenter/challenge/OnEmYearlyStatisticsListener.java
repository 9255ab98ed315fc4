/*
 * Callback whose onSuccess receives yearly statistics as a List of EmDateCountData.
 */
package com.dorletec.konaprepaysdk.presenter.challenge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.EmDateCountData;

import java.util.List;

public interface OnEmYearlyStatisticsListener extends OnKonaBaseListener {
    void onSuccess(List<EmDateCountData> resultList);
}
