/*
 * Callback for the two-stage withdrawal reservation: it receives the new reservation data, and key
 * replenishment failures arrive through onFailure.
 */
package com.dorletec.konaprepaysdk.presenter.refund;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.AtmOtpReservationData;

public interface OnAtmOtpReservationWithIntListener extends OnKonaBaseWithIntlListener {
    void onSuccess(AtmOtpReservationData atmOtpReservationData);
}
