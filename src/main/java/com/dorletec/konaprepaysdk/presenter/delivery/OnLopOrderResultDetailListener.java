/*
 * Callback interface that passes one LopOrderResultDetailData to onSuccess, with other callbacks
 * inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData;

public interface OnLopOrderResultDetailListener extends OnKonaBaseListener {
    void onSuccess(LopOrderResultDetailData lopOrderResultDetailData);
}
