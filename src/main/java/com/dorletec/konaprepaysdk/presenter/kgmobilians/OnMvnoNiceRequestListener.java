/*
 * Success callback of KgMobiliansPresenter.checkMvnoNewsAgency, which carries the NiceRequestData
 * plus a boolean flag.
 */
package com.dorletec.konaprepaysdk.presenter.kgmobilians;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.NiceRequestData;

public interface OnMvnoNiceRequestListener extends OnKonaBaseListener {
    void onSuccess(NiceRequestData niceRequestData, boolean value);
}
