/*
 * Success callback of KgMobiliansPresenter.requestCertificationSms, returning the NiceRequestData;
 * other callbacks come through OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.kgmobilians;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.NiceRequestData;

public interface OnNiceRequestListener extends OnKonaBaseListener {
    void onSuccess(NiceRequestData niceRequestData);
}
