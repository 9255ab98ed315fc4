/*
 * Listener whose onSuccess receives one PointPolicyInfoData; other members come from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PointPolicyInfoData;

public interface OnPointPolicyInfoListener extends OnKonaBaseListener {
    void onSuccess(PointPolicyInfoData pointPolicyInfoData);
}
