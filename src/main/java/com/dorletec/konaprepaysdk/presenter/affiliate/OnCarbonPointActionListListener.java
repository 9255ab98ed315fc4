/*
 * Success callback carrying a CarbonPointActionListData, layered on the shared OnKonaBaseListener
 * contract.
 */
package com.dorletec.konaprepaysdk.presenter.affiliate;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CarbonPointActionListData;

public interface OnCarbonPointActionListListener extends OnKonaBaseListener {
    void onSuccess(CarbonPointActionListData data);
}
