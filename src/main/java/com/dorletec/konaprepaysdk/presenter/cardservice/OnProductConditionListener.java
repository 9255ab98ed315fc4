/*
 * Callback interface that hands a single ProductConditionData to onSuccess, on top of
 * OnKonaBaseListener's members.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ProductConditionData;

public interface OnProductConditionListener extends OnKonaBaseListener {
    void onSuccess(ProductConditionData productConditionData);
}
