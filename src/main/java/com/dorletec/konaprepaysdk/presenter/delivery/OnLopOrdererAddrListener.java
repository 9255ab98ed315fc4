/*
 * Callback interface whose onSuccess receives one LopOrdererData, extending OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopOrdererData;

public interface OnLopOrdererAddrListener extends OnKonaBaseListener {
    void onSuccess(LopOrdererData lopOrdererData);
}
