/*
 * Callback receiving an EMParticipationStatusForIntroData on success, adding one success method to
 * the OnKonaBaseListener contract.
 */
package com.dorletec.konaprepaysdk.presenter.challenge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.EMParticipationStatusForIntroData;

public interface OnEMParticipationStatusForIntroListener extends OnKonaBaseListener {
    void onSuccess(EMParticipationStatusForIntroData data);
}
