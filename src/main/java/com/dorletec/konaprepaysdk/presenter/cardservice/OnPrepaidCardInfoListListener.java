/*
 * Callback interface whose onSuccess receives a java.util.List of PrepaidCardInfoData;
 * OnPrepaidCardInfoListener delivers a single item instead.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardInfoData;
import java.util.List;

public interface OnPrepaidCardInfoListListener extends OnKonaBaseListener {
    void onSuccess(List<PrepaidCardInfoData> prepaidCardInfoDataList);
}
