/*
 * Callback on OnKonaBaseListener whose success method receives a single UserInfoData result.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;

public interface OnUserInfoListener extends OnKonaBaseListener {
    void onSuccess(UserInfoData userInfoData);
}
