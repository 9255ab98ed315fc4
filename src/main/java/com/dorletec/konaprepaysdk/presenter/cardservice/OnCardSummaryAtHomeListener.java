/*
 * Callback interface that hands a CardSummaryAtHomeData to onSuccess, in addition to the members
 * inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CardSummaryAtHomeData;

public interface OnCardSummaryAtHomeListener extends OnKonaBaseListener {
    void onSuccess(CardSummaryAtHomeData cardSummaryAtHomeData);
}
