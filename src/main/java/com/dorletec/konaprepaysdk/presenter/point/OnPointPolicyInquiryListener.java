/*
 * Listener whose onSuccess receives a List of PointPolicyResData; other members are inherited from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PointPolicyResData;
import java.util.List;

public interface OnPointPolicyInquiryListener extends OnKonaBaseListener {
    void onSuccess(List<PointPolicyResData> pointPolicyResDataList);
}
