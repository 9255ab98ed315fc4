/*
 * Callback on OnKonaBaseListener whose success method delivers a single VosUserStatusData value.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.VosUserStatusData;

public interface OnVosUserStatusListener extends OnKonaBaseListener {
    void onSuccess(VosUserStatusData vosUserStatusData);
}
