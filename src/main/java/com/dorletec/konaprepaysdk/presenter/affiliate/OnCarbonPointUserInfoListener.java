/*
 * Listener whose single added method, onSuccess, delivers a CarbonPointUserInfo object.
 */
package com.dorletec.konaprepaysdk.presenter.affiliate;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CarbonPointUserInfo;

public interface OnCarbonPointUserInfoListener extends OnKonaBaseListener {
    void onSuccess(CarbonPointUserInfo data);

}
