package com.dorletec.konamoney.screen.remittance.contract;

import com.dorletec.konaprepaysdk.model.data.GiftMoneyData;

/**
 * Accept, reject and cancel each act on one GiftMoneyData entry.
 */
public interface RemittanceHistoryContract$Presenter {

    void init();
    void getData();
    void remittanceAccept(GiftMoneyData data);
    void remittanceReject(GiftMoneyData data);
    void remittanceCancel(GiftMoneyData data);
    void detachView();
}
