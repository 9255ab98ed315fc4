/*
 * Listener whose onSuccess receives a RemainTimeV2Data, not the RedeemPoint2ResData of
 * OnRedeemPointV2ByPaymentListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.RemainTimeV2Data;

public interface OnRedeemPointV2Listener extends OnKonaBaseListener {
    void onSuccess(RemainTimeV2Data remainTimeV2Data);
}
