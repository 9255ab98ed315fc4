/*
 * Callback whose onSuccess receives the clover draw statistics as one CloverDrawResData.
 */
package com.dorletec.konaprepaysdk.presenter.complex;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CloverDrawResData;

public interface OnCloverDrawStatisticsByRoundListener extends OnKonaBaseListener {
    void onSuccess(CloverDrawResData result);
}
