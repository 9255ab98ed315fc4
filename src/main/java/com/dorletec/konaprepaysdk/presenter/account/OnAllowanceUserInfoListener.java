/*
 * Callback whose success method receives a list of AllowanceUserInfoData, and whose failure
 * handling comes from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AllowanceUserInfoData;

import java.util.List;

public interface OnAllowanceUserInfoListener extends OnKonaBaseListener {
    void onSuccess(List<AllowanceUserInfoData> allowanceUserInfoDataList);
}
