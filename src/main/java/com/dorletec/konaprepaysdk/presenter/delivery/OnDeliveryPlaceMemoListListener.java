/*
 * Callback interface whose onSuccess receives a list of LopMemoPolicyData, the same element type
 * used by OnLopMemoPolicyListListener but without paging info.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopMemoPolicyData;

import java.util.List;

public interface OnDeliveryPlaceMemoListListener extends OnKonaBaseListener {
    void onSuccess(List<LopMemoPolicyData> deliveryPlaceMemoList);
}
