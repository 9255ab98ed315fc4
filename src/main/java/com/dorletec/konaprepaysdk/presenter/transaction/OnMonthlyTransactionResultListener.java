/*
 * Callback whose onSuccess receives one MonthlyTransactionResultData object; any other methods an
 * implementer supplies come from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.MonthlyTransactionResultData;

public interface OnMonthlyTransactionResultListener extends OnKonaBaseListener {
    void onSuccess(MonthlyTransactionResultData monthlyTransactionResultData);
}
