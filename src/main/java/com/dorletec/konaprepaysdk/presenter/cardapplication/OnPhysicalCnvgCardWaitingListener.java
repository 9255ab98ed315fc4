/*
 * A callback extending OnKonaBaseListener, whose onSuccess delivers the waiting cards as a
 * PreIssuedCnvgCardListData rather than a PreIssuedCardListData.
 */
package com.dorletec.konaprepaysdk.presenter.cardapplication;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PreIssuedCnvgCardListData;

public interface OnPhysicalCnvgCardWaitingListener extends OnKonaBaseListener {
    void onSuccess(PreIssuedCnvgCardListData preIssuedCnvgCardListData);
}
