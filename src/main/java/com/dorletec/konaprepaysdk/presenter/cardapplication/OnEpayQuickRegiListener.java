/*
 * Callback whose onSuccess receives an EpayQuickRegiData; everything else is inherited from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardapplication;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.EpayQuickRegiData;

public interface OnEpayQuickRegiListener extends OnKonaBaseListener {
    void onSuccess(EpayQuickRegiData info);
}
