/*
 * Listener whose onSuccess receives a RedeemPoint2ResData, whereas OnRedeemPointV2Listener
 * receives RemainTimeV2Data.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.RedeemPoint2ResData;

public interface OnRedeemPointV2ByPaymentListener extends OnKonaBaseListener {
    void onSuccess(RedeemPoint2ResData redeemPoint2ResData);
}
