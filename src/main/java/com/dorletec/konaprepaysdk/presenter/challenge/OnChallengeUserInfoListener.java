/*
 * Callback for checkAffiliateMember, receiving a ChallengeUserInfoData on success; other methods
 * come from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.challenge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ChallengeUserInfoData;

public interface OnChallengeUserInfoListener extends OnKonaBaseListener {
    void onSuccess(ChallengeUserInfoData data);
}
