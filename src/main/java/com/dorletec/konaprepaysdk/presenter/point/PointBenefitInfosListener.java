/*
 * A callback that delivers PointBenefitInfosData on success; this is a different type from
 * PointBenefitInfosResData.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData;

public interface PointBenefitInfosListener extends OnKonaBaseListener {
    void onSuccess(PointBenefitInfosData pointBenefitInfosData);
}
