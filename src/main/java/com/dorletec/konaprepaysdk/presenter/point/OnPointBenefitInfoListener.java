/*
 * Listener whose onSuccess receives one PointBenefitInfoData, not the list type used by
 * OnAffiliateUserPointInfoListListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfoData;

public interface OnPointBenefitInfoListener extends OnKonaBaseListener {
    void onSuccess(PointBenefitInfoData pointBenefitInfoData);
}
