/*
 * Callback whose success method receives a list of CnvgUserInfo entries; failure comes from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CnvgUserInfo;

import java.util.List;

public interface OnCnvgUserInfoListener extends OnKonaBaseListener {
    void onSuccess(List<CnvgUserInfo> cnvgUserInfoList);
}
