/*
 * A callback whose only added method, onSuccess, receives a list of TransferAffiliatePointData
 * together with a separate string value.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.TransferAffiliatePointData;
import java.util.List;

public interface OnTransferAffiliatePointOnceListener extends OnKonaBaseListener {
    void onSuccess(List<TransferAffiliatePointData> transferAffiliatePointDataList, String value);
}
