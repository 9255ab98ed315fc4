/*
 * Callback that getAtmAccumulatedAmount uses to deliver the accumulated ATM amount info unwrapped
 * from the response.
 */
package com.dorletec.konaprepaysdk.presenter.refund;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AtmAccumulatedAmountInfo;

public interface OnAtmAccumulatedAmountListener extends OnKonaBaseListener {
    void onSuccess(AtmAccumulatedAmountInfo atmAccumulatedAmountInfo);
}
