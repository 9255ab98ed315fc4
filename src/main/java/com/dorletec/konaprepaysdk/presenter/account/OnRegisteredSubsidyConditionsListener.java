/*
 * Callback whose success method receives one RegisteredSubsidyConditionData value; failure comes
 * from the base listener.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.RegisteredSubsidyConditionData;

public interface OnRegisteredSubsidyConditionsListener extends OnKonaBaseListener {
    void onSuccess(RegisteredSubsidyConditionData data);
}
