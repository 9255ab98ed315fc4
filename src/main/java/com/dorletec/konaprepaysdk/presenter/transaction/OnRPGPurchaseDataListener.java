/*
 * Delivers an RPGPurchaseData object on success; errors use the inherited OnKonaBaseListener
 * failure callback.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData;

public interface OnRPGPurchaseDataListener extends OnKonaBaseListener {
    void onSuccess(RPGPurchaseData rpgPurchaseData);
}
