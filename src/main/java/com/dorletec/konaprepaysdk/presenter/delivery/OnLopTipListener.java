/*
 * Callback interface that passes one LopTipAmountData to onSuccess, extending OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopTipAmountData;

public interface OnLopTipListener extends OnKonaBaseListener {
    void onSuccess(LopTipAmountData lopTipAmountData);
}
