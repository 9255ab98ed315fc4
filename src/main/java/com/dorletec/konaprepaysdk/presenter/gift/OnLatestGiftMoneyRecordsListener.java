/*
 * Adds to OnKonaBaseListener a success callback that delivers a list of LatestGiftMoneyData
 * records.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LatestGiftMoneyData;

import java.util.List;

public interface OnLatestGiftMoneyRecordsListener extends OnKonaBaseListener {
    void onSuccess(List<LatestGiftMoneyData> latestGiftMoneyData);
}
