/*
 * Listener that delivers a List of AffPointTcData through onSuccess, extending OnKonaBaseListener
 * for its remaining members.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AffPointTcData;
import java.util.List;

public interface OnAffPointTcPolicyListener extends OnKonaBaseListener {
    void onSuccess(List<AffPointTcData> affPointTcDataList);
}
