/*
 * Callback interface passing one ReissuanceCostData to onSuccess, extending OnKonaBaseListener
 * with that method.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ReissuanceCostData;

public interface OnReissuanceCostListener extends OnKonaBaseListener {
    void onSuccess(ReissuanceCostData reissuanceCostData);
}
