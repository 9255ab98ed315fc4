/*
 * Callback interface that hands one DonateTcInfoData to onSuccess, on top of OnKonaBaseListener's
 * members.
 */
package com.dorletec.konaprepaysdk.presenter.donate;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.DonateTcInfoData;

public interface OnDonateTcInfoListener extends OnKonaBaseListener {
    void onSuccess(DonateTcInfoData donateTcInfoData);
}
