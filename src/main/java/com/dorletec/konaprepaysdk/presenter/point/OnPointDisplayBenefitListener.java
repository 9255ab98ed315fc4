/*
 * Listener whose onSuccess receives one PointDisplayBenefitData; further members are inherited
 * from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PointDisplayBenefitData;

public interface OnPointDisplayBenefitListener extends OnKonaBaseListener {
    void onSuccess(PointDisplayBenefitData pointDisplayBenefitData);
}
