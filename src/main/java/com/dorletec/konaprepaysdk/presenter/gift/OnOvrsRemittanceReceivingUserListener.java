/*
 * Success passes the OvrsRemittanceReceivingUserInfo to the listener; any other callbacks it must
 * implement come from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceReceivingUserInfo;

public interface OnOvrsRemittanceReceivingUserListener extends OnKonaBaseListener {
    void onSuccess(OvrsRemittanceReceivingUserInfo ovrsRemittanceReceivingUserInfo);
}
