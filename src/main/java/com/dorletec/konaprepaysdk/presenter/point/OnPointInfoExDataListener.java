/*
 * Listener whose onSuccess receives one PointInfoExData; other members come from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PointInfoExData;

public interface OnPointInfoExDataListener extends OnKonaBaseListener {
    void onSuccess(PointInfoExData pointInfoExData);
}
