/*
 * Callback for the payable card list, delivered as one ChallengeCardListData; other methods come
 * from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.challenge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ChallengeCardListData;

public interface OnChallengeCardListListener extends OnKonaBaseListener {
    void onSuccess(ChallengeCardListData cardList);
}
