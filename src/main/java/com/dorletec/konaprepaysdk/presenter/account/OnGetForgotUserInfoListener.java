/*
 * Callback on OnKonaBaseListener whose success method passes back the ForgotUserInfoData result.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ForgotUserInfoData;

public interface OnGetForgotUserInfoListener extends OnKonaBaseListener {
    void onSuccess(ForgotUserInfoData forgotUserInfoData);
}
