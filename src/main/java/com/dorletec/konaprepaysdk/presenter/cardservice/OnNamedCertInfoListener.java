/*
 * Callback interface whose onSuccess receives a NamedCertInfoData; it extends
 * OnKonaBaseWithIntlListener instead of OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.NamedCertInfoData;

public interface OnNamedCertInfoListener extends OnKonaBaseWithIntlListener {
    void onSuccess(NamedCertInfoData namedCertInfoData);
}
