/*
 * Callback interface whose onSuccess receives one LopServiceFeeData, extending OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopServiceFeeData;

public interface OnLopServiceFeeListener extends OnKonaBaseListener {
    void onSuccess(LopServiceFeeData lopServiceFeeData);
}
