/*
 * Callback interface whose onSuccess receives a java.util.List of ExpandableCardData, with the
 * base callbacks inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData;
import java.util.List;

public interface OnExpandableCardListListener extends OnKonaBaseListener {
    void onSuccess(List<ExpandableCardData> expandableCardDataList);
}
