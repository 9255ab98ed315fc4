/*
 * Callback receiving an EmChallengeManagementData on success; its other methods are inherited from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.challenge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.EmChallengeManagementData;

public interface OnEmChallengeManagementListener extends OnKonaBaseListener {
    void onSuccess(EmChallengeManagementData data);
}
