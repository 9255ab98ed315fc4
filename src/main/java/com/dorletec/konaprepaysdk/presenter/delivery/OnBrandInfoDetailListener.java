/*
 * Callback interface that hands a finished request a single BrandDetailInfoData, adding onSuccess
 * to the members inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.BrandDetailInfoData;

public interface OnBrandInfoDetailListener extends OnKonaBaseListener {
    void onSuccess(BrandDetailInfoData brandDetailInfoData);
}
