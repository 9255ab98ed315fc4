/*
 * Callback interface whose onSuccess receives one LopMadeInMemoData, extending OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopMadeInMemoData;

public interface OnLopMadeInMemoListener extends OnKonaBaseListener {
    void onSuccess(LopMadeInMemoData  madeInMemoData);
}
