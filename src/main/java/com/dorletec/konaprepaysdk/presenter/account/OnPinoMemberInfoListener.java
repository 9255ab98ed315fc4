/*
 * Callback on OnKonaBaseListener whose success method receives a single PinoMemberInfo value.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PinoMemberInfo;

public interface OnPinoMemberInfoListener extends OnKonaBaseListener {
    void onSuccess(PinoMemberInfo pinoMemberInfo);
}
