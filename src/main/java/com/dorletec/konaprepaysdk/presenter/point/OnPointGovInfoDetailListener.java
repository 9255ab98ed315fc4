/*
 * Listener whose onSuccess receives a List of ExpiryPointData; other members are inherited from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ExpiryPointData;
import java.util.List;

public interface OnPointGovInfoDetailListener extends OnKonaBaseListener {
    void onSuccess(List<ExpiryPointData> expiryPointDataList);
}
