/*
 * Success callback carrying OtpForAtmRefundData, built on the same WithIntl base listener as the
 * reservation callback.
 */
package com.dorletec.konaprepaysdk.presenter.refund;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.OtpForAtmRefundData;

public interface OnOtpForAtmRefundListener extends OnKonaBaseWithIntlListener {
    void onSuccess(OtpForAtmRefundData otpForAtmRefundData);
}
