/*
 * Callback receiving an EmChallengeDetailData on success; its other methods are inherited from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.challenge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.EmChallengeDetailData;

public interface OnEmChallengeDetailListener extends OnKonaBaseListener {
    void onSuccess(EmChallengeDetailData data);
}
