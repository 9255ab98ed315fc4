/*
 * Callback for getAtmOtpResult, receiving the AtmOtpResultData response body unchanged on success.
 */
package com.dorletec.konaprepaysdk.presenter.refund;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AtmOtpResultData;

public interface OnAtmOtpResultListener extends OnKonaBaseListener {
    void onSuccess(AtmOtpResultData atmOtpResultData);
}
