/*
 * Receives the ConsentAccessTokenInfo that ConsentServiceInfo.getConsentAccessToken passes on
 * unchanged from the response body.
 */
package com.dorletec.konaprepaysdk.presenter.affiliate;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ConsentAccessTokenInfo;

public interface OnConsentAccessTokenListener extends OnKonaBaseListener {
    void onSuccess(ConsentAccessTokenInfo data);
}
