/*
 * Callback interface whose onSuccess receives a java.util.List of PrepaidCardData;
 * OnPrepaidCardDataListener is the single-card counterpart.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;
import java.util.List;

public interface OnPrepaidCardDataListListener extends OnKonaBaseListener {
    void onSuccess(List<PrepaidCardData> prepaidCardDataList);
}
