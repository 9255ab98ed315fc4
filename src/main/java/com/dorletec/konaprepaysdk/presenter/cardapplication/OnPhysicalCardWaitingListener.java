/*
 * A callback extending OnKonaBaseListener, whose onSuccess delivers the waiting physical cards as
 * a PreIssuedCardListData.
 */
package com.dorletec.konaprepaysdk.presenter.cardapplication;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PreIssuedCardListData;

public interface OnPhysicalCardWaitingListener extends OnKonaBaseListener {
    void onSuccess(PreIssuedCardListData preIssuedCardListData);
}
