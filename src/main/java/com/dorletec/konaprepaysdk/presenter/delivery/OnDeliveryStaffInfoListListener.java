/*
 * Callback interface whose onSuccess receives a list of LopCeoSimpleData, with other callbacks
 * inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData;

import java.util.List;

public interface OnDeliveryStaffInfoListListener extends OnKonaBaseListener {
    void onSuccess(List<LopCeoSimpleData> lopCeoSimpleData);
}
