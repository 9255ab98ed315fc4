/*
 * Callback for checkAtmOtpReservation; on success it receives the AtmOtpReservationData body
 * exactly as parsed.
 */
package com.dorletec.konaprepaysdk.presenter.refund;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AtmOtpReservationData;

public interface OnAtmOtpReservationListener extends OnKonaBaseListener {
    void onSuccess(AtmOtpReservationData reservationData);
}
