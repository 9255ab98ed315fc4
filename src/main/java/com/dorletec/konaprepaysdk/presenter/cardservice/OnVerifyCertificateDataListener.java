/*
 * Callback that delivers a VerifyCertificateData result on success; any other outcomes come from
 * the inherited OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.VerifyCertificateData;

public interface OnVerifyCertificateDataListener extends OnKonaBaseListener {
    void onSuccess(VerifyCertificateData data);
}
