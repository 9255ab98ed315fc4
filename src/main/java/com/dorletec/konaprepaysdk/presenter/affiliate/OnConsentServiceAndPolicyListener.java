/*
 * Receives the ConsentServiceAndPolicyData that ConsentServiceInfo.getConsentServiceAndPolicy
 * unwraps from the response with getResponse().
 */
package com.dorletec.konaprepaysdk.presenter.affiliate;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ConsentServiceAndPolicyData;

public interface OnConsentServiceAndPolicyListener extends OnKonaBaseListener {
    void onSuccess(ConsentServiceAndPolicyData data);

}
