/*
 * Callback receiving a ChallengeListData; both getParticipatingChallenges and getEndedChallenges
 * report through it.
 */
package com.dorletec.konaprepaysdk.presenter.challenge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ChallengeListData;

public interface OnChallengeListListener extends OnKonaBaseListener {
    void onSuccess(ChallengeListData data);
}
