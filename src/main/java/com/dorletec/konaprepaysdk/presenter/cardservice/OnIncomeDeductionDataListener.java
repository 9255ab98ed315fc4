/*
 * Callback interface that delivers one IncomeDeductionData to onSuccess, adding only that method
 * to OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.IncomeDeductionData;

public interface OnIncomeDeductionDataListener extends OnKonaBaseListener {
    void onSuccess(IncomeDeductionData incomeDeductionData);
}
