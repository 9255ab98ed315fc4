/*
 * Success callback delivering bank information as a concrete ArrayList of BankInfoData rather than
 * a List.
 */
package com.dorletec.konaprepaysdk.presenter.refund;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.BankInfoData;

import java.util.ArrayList;

public interface OnRetrieveBankInfoListener extends OnKonaBaseListener {
    void onSuccess(ArrayList<BankInfoData> bankInfoDataList);
}
