/*
 * Callback interface whose onSuccess receives one LostCardListData wrapper object, extending
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LostCardListData;

public interface OnLostCardListListener extends OnKonaBaseListener {
    void onSuccess(LostCardListData lostCardListData);
}
