/*
 * Listener whose onSuccess receives an AvailablePointListByMerchantData as one object rather than
 * a java.util.List of entries.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AvailablePointListByMerchantData;

public interface OnAvailablePointListByMerchantListener extends OnKonaBaseListener {
    void onSuccess(AvailablePointListByMerchantData availablePointListByMerchantData);
}
