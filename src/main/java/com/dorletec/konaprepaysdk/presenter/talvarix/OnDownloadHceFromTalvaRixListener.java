/*
 * Success of an HCE download from a physical card yields two strings plus verification data;
 * failures use the inherited listener.
 */
package com.dorletec.konaprepaysdk.presenter.talvarix;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData;

public interface OnDownloadHceFromTalvaRixListener extends OnKonaBaseWithIntlListener {
    void onSuccess(String value, String value1, TalvaRixVerificationData talvaRixVerificationData);
}
