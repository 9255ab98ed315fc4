/*
 * Callback interface whose onSuccess receives a single ReissuableCardListData wrapper object,
 * extending OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData;

public interface OnReissuableCardListListener extends OnKonaBaseListener {
    void onSuccess(ReissuableCardListData reissuableCardListData);
}
