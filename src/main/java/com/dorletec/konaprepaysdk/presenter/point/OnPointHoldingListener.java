/*
 * Listener whose onSuccess receives one PointHoldingData; other members come from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PointHoldingData;

public interface OnPointHoldingListener extends OnKonaBaseListener {
    void onSuccess(PointHoldingData pointHoldingData);
}
