/*
 * Listener whose onSuccess hands over a CarbonPointActionAnnualData result; other callbacks come
 * from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.affiliate;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CarbonPointActionAnnualData;

public interface OnCarbonPointActionAnnualListener extends OnKonaBaseListener {
    void onSuccess(CarbonPointActionAnnualData data);
}
