/*
 * Callback interface that passes exactly one PrepaidCardInfoData to onSuccess, extending
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardInfoData;

public interface OnPrepaidCardInfoListener extends OnKonaBaseListener {
    void onSuccess(PrepaidCardInfoData prepaidCardInfoData);
}
