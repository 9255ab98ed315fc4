/*
 * A callback extending OnKonaBaseListener, whose onSuccess delivers the benefit summary as a
 * CardBenefitSummaryData.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CardBenefitSummaryData;

public interface OnCardBenefitSummaryListener extends OnKonaBaseListener {
    void onSuccess(CardBenefitSummaryData cardBenefitSummaryData);
}
