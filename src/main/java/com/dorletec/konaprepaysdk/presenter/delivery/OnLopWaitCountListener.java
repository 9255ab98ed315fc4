/*
 * Callback interface whose onSuccess receives one LopCountData, extending OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopCountData;

public interface OnLopWaitCountListener extends OnKonaBaseListener {
    void onSuccess(LopCountData lopCountData);
}
