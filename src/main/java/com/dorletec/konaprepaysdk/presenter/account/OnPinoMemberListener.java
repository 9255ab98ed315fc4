/*
 * Callback on OnKonaBaseListener whose success method passes one PinoMemberData result.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PinoMemberData;

public interface OnPinoMemberListener extends OnKonaBaseListener {
    void onSuccess(PinoMemberData pinoMemberData);
}
