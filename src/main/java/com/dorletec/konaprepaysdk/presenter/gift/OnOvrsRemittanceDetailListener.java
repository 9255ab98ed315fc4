/*
 * Adds to OnKonaBaseListener a success callback that delivers one OvrsRemittanceDetailInfo result
 * object.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceDetailInfo;

public interface OnOvrsRemittanceDetailListener extends OnKonaBaseListener{
    void onSuccess(OvrsRemittanceDetailInfo ovrsRemittanceDetailInfo);
}
