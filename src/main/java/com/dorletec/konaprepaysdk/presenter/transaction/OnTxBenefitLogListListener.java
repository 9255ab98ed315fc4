/*
 * Receives a list of BenefitLogData entries and the accompanying PageInfo in one success call;
 * failures use the inherited base listener.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.BenefitLogData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;

import java.util.List;

public interface OnTxBenefitLogListListener extends OnKonaBaseListener {
    void onSuccess(List<BenefitLogData> benefitLogDataList, PageInfo pageInfo);
}
