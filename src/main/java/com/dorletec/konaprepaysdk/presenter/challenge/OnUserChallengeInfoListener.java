/*
 * Callback whose onSuccess receives one UserChallengeInfoData, extending OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.challenge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.UserChallengeInfoData;

public interface OnUserChallengeInfoListener extends OnKonaBaseListener {
    void onSuccess(UserChallengeInfoData result);
}
