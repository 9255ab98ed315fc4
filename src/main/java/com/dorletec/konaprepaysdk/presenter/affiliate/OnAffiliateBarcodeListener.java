/*
 * Adds to OnKonaBaseListener one success callback that receives an AffiliateBarcodeData result.
 */
package com.dorletec.konaprepaysdk.presenter.affiliate;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AffiliateBarcodeData;

public interface OnAffiliateBarcodeListener extends OnKonaBaseListener {
    void onSuccess(AffiliateBarcodeData data);
}
