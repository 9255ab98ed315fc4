/*
 * Callback receiving an EmChallengeInfoData on success; its other methods are inherited from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.challenge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoData;

public interface OnEmChallengeInfoListener extends OnKonaBaseListener {
    void onSuccess(EmChallengeInfoData data);
}
