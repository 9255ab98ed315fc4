/*
 * Callback receiving a list of EmChallengeInfoDate items together with a PageInfo on success; its
 * other methods come from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.challenge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoDate;
import com.dorletec.konaprepaysdk.model.data.PageInfo;

import java.util.List;

public interface OnEmChallengeListListener extends OnKonaBaseListener {
    void onSuccess(List<EmChallengeInfoDate> dateInfoDates, PageInfo pageInfo);
}
