/*
 * Callback receiving an EmMileageTotalAmountData on success; its other methods are inherited from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.challenge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.EmMileageTotalAmountData;

public interface OnEmMileageTotalAmountListener extends OnKonaBaseListener {
    void onSuccess(EmMileageTotalAmountData emMileageTotalAmountData);
}
