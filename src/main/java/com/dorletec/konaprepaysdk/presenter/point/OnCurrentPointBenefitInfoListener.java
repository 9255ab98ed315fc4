/*
 * Listener whose onSuccess receives one CurrentPointBenefitInfoData; other members are inherited
 * from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CurrentPointBenefitInfoData;

public interface OnCurrentPointBenefitInfoListener extends OnKonaBaseListener {
    void onSuccess(CurrentPointBenefitInfoData currentPointBenefitInfoData);
}
