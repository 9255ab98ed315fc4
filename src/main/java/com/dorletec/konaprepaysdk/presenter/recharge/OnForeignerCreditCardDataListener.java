package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ForeignerCreditCardData;

import java.util.List;

/**
 * Interface for retrieving the status of the registered foreign credit cards.
 */
public interface OnForeignerCreditCardDataListener extends OnKonaBaseListener {
    /**
     * Receive the status of the registered foreign credit cards.
     *
     * @param resultData List of ForeignerCreditCardData
     */
    void onSuccess(List<ForeignerCreditCardData> resultData);
}
