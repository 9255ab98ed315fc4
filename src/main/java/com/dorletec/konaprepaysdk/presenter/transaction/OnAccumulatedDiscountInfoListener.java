/*
 * Success callback that delivers an AccumulatedDiscountInfoData result, added on top of the base
 * listener's callbacks.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AccumulatedDiscountInfoData;

public interface OnAccumulatedDiscountInfoListener extends OnKonaBaseListener {

    void onSuccess(AccumulatedDiscountInfoData result);

}
