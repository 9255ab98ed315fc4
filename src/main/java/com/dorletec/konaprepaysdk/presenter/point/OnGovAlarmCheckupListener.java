/*
 * Listener whose onSuccess is declared with a concrete ArrayList of RefundPointInfoData, so a
 * caller holding only a List cannot pass it in.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.RefundPointInfoData;
import java.util.ArrayList;

public interface OnGovAlarmCheckupListener extends OnKonaBaseListener {
    void onSuccess(ArrayList<RefundPointInfoData> refundPointInfoDataList);
}
