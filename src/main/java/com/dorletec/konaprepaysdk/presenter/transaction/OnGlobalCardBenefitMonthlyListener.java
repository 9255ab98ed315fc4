/*
 * Listener for getGlobalCardBenefitMonthly; onSuccess receives the GlobalCardBenefitMonthlyData
 * body unchanged.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.GlobalCardBenefitMonthlyData;

public interface OnGlobalCardBenefitMonthlyListener extends OnKonaBaseListener {

    void onSuccess(GlobalCardBenefitMonthlyData result);

}
