/*
 * Listener for registerOvrsBenefit; onSuccess receives the OvrsBenefitRegisterResultData body
 * exactly as the server returned it.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.OvrsBenefitRegisterResultData;

public interface OnOvrsBenefitRegisterListener extends OnKonaBaseListener {

    void onSuccess(OvrsBenefitRegisterResultData result);

}
