/*
 * Callback interface whose onSuccess receives a java.util.List of PrepaidCardDetailInfoData, with
 * no paging information and the base callbacks from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import java.util.List;

public interface OnPrepaidCardDetailInfoListListener extends OnKonaBaseListener {
    void onSuccess(List<PrepaidCardDetailInfoData> prepaidCardDetailInfoDataList);
}
