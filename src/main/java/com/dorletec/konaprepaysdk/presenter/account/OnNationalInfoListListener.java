/*
 * Callback whose success method receives a list of NationalInfoData; failure handling comes from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.NationalInfoData;

import java.util.List;

public interface OnNationalInfoListListener extends OnKonaBaseListener {
    void onSuccess(List<NationalInfoData> nationalInfoDataList);
}
