/*
 * Receives the ConsentServiceListData body that ConsentServiceInfo.getConsentServiceInfo passes to
 * onSuccess as returned.
 */
package com.dorletec.konaprepaysdk.presenter.affiliate;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ConsentServiceListData;

public interface OnConsentServiceInfoListener extends OnKonaBaseListener {
    void onSuccess(ConsentServiceListData data);

}
