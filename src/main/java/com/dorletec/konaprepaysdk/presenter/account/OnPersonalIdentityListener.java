/*
 * Callback on OnKonaBaseListener that reports success with one PersonalIdentityResultData result
 * object.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PersonalIdentityResultData;

public interface OnPersonalIdentityListener extends OnKonaBaseListener {
    void onSuccess(PersonalIdentityResultData personalIdentityResultData);
}
