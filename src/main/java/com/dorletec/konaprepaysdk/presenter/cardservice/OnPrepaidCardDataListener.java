/*
 * Callback interface passing exactly one PrepaidCardData to onSuccess, extending
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;

public interface OnPrepaidCardDataListener extends OnKonaBaseListener {
    void onSuccess(PrepaidCardData prepaidCardData);
}
