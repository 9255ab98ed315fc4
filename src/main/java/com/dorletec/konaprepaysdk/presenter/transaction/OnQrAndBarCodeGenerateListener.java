/*
 * Delivers the bar code string, the QR code string and a long interval together in one success
 * callback.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnQrAndBarCodeGenerateListener extends OnKonaBaseListener {
    void onSuccess(String encBarCodeNrValue, String encQrCodeNrValue, long interval);
}
