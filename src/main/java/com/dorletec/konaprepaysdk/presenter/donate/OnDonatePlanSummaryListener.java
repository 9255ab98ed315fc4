/*
 * Callback interface that passes one DonatePlanSummaryData to onSuccess, on top of
 * OnKonaBaseListener's members.
 */
package com.dorletec.konaprepaysdk.presenter.donate;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.DonatePlanSummaryData;

public interface OnDonatePlanSummaryListener extends OnKonaBaseListener {
    void onSuccess(DonatePlanSummaryData donatePlanSummaryData);
}
