/*
 * Success callback that delivers an AccumulatedDiscountInfo2Data result, added on top of the base
 * listener's callbacks.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AccumulatedDiscountInfo2Data;

public interface OnAccumulatedDiscountInfo2Listener extends OnKonaBaseListener {

    void onSuccess(AccumulatedDiscountInfo2Data result);

}
