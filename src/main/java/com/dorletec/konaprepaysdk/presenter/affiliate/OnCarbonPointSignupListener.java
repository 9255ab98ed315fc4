/*
 * Extends OnKonaBaseListener with an onSuccess that receives the CarbonPointSignupData result.
 */
package com.dorletec.konaprepaysdk.presenter.affiliate;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CarbonPointSignupData;

public interface OnCarbonPointSignupListener extends OnKonaBaseListener {
    void onSuccess(CarbonPointSignupData data);

}
