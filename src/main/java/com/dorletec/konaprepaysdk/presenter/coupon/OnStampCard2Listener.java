/*
 * Callback interface passing one StampCard2Data to onSuccess, on top of OnKonaBaseListener's
 * members.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.StampCard2Data;

public interface OnStampCard2Listener extends OnKonaBaseListener {
    void onSuccess(StampCard2Data stampCard2Data);
}
