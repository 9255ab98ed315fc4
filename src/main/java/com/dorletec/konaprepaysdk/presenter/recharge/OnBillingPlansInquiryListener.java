package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.BillingPlansData;

/**
 * Interface to receive regular payment plans for oversea credit cards.
 */
public interface OnBillingPlansInquiryListener extends OnKonaBaseListener {
    /**
     * This interface provides information about periodic payment plans partially.
     *
     * @param result BillingPlansData
     */
    void onSuccess(BillingPlansData result);
}
