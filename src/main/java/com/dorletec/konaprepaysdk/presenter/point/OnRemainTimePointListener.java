/*
 * Listener whose onSuccess receives a RemainTimePointData object instead of OnRemainTimeListener's
 * primitive long.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.RemainTimePointData;

public interface OnRemainTimePointListener extends OnKonaBaseListener {
    void onSuccess(RemainTimePointData remainTimePointData);
}
