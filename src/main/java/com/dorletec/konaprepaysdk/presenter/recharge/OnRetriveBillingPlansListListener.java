package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.RetriveBillingPlansData;

import java.util.List;

/**
 * Interface to receive a list of installment payment plans for each card.
 */
public interface OnRetriveBillingPlansListListener extends OnKonaBaseListener {
    /**
     * Interface to receive a list of installment payment plans for each card.
     *
     * @param result List of RetriveBillingPlansData
     */
    void onSuccess(List<RetriveBillingPlansData> result);
}
