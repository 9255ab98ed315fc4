/*
 * Callback interface passing one StampPolicyInfoData to onSuccess, on top of OnKonaBaseListener's
 * members.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.StampPolicyInfoData;

public interface OnStampPolicyInfoListener extends OnKonaBaseListener {
    void onSuccess(StampPolicyInfoData stampPolicyInfoData);
}
