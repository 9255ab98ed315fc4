/*
 * Success callback that delivers a MonthlyTxResultData result, added on top of the base listener's
 * callbacks.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.MonthlyTxResultData;

public interface OnMonthlyTxResultListener extends OnKonaBaseListener {

    void onSuccess(MonthlyTxResultData result);

}
