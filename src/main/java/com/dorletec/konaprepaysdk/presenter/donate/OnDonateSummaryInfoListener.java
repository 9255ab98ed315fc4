/*
 * Callback interface passing a single DonateSummaryData to onSuccess, adding only that method to
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.donate;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.DonateSummaryData;

public interface OnDonateSummaryInfoListener extends OnKonaBaseListener {
    void onSuccess(DonateSummaryData donateSummaryData);
}
