package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.RetriveBillingPlansData;

/**
 * Interface for getting the list of installment payment plans for each card.
 */
public interface OnRetriveBillingPlansListener extends OnKonaBaseListener {
    /**
     * Interface to receive a list of installment payment plans for each card.
     *
     * @param result RetriveBillingPlansData
     */
    void onSuccess(RetriveBillingPlansData result);
}
