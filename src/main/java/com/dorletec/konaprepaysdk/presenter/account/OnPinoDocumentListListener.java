/*
 * Callback whose success method delivers a PinoDocumentListData object; failure comes from the
 * shared base listener.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PinoDocumentListData;

public interface OnPinoDocumentListListener extends OnKonaBaseListener {
    void onSuccess(PinoDocumentListData pinoDocumentListData);
}
