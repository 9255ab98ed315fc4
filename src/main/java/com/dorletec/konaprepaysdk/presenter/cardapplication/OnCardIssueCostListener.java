/*
 * Used by getCostOfCnvgCardIssue, which passes the server's CardIssueCostData body to onSuccess
 * unchanged.
 */
package com.dorletec.konaprepaysdk.presenter.cardapplication;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData;

public interface OnCardIssueCostListener extends OnKonaBaseListener {
    void onSuccess(CardIssueCostData cardIssueCostData);
}
