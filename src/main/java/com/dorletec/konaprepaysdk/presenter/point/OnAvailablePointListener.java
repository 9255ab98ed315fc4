/*
 * Listener whose onSuccess receives one AvailablePointData; other members come from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AvailablePointData;

public interface OnAvailablePointListener extends OnKonaBaseListener {
    void onSuccess(AvailablePointData availablePointData);
}
