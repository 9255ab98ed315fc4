/*
 * Listener whose onSuccess receives a List of PointBenefitInfosResData with no PageInfo; further
 * members are inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosResData;
import java.util.List;

public interface OnAffiliateUserPointInfoListListener extends OnKonaBaseListener {
    void onSuccess(List<PointBenefitInfosResData> pointBenefitInfosResDataList);
}
