/*
 * Extends OnKonaBaseListener, so failure reporting comes from the base contract, and only the
 * success signature with its single result object is added here.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.TreatBrisaLiaResultData;

/**
 * Callback whose onSuccess receives the TreatBrisaLiaResultData result.
 */
public interface OnTreatPinoDocumentListener extends OnKonaBaseListener {
    void onSuccess(TreatBrisaLiaResultData treatBrisaLiaResultData);
}
