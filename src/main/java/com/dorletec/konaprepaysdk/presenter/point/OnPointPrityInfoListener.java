/*
 * Listener whose onSuccess receives one PointPrityInfo object; other members come from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PointPrityInfo;

public interface OnPointPrityInfoListener extends OnKonaBaseListener {
    void onSuccess(PointPrityInfo pointPrityInfo);
}
