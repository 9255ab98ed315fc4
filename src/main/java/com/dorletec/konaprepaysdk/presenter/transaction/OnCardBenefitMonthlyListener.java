/*
 * Listener for getCardBenefitMonthly; onSuccess receives the server's CardBenefitMonthlyData body
 * unchanged.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CardBenefitMonthlyData;

public interface OnCardBenefitMonthlyListener extends OnKonaBaseListener {

    void onSuccess(CardBenefitMonthlyData result);

}
