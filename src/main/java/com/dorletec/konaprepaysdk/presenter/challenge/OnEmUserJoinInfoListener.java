/*
 * Callback whose onSuccess receives the join information as one EmUserJoinInfoData.
 */
package com.dorletec.konaprepaysdk.presenter.challenge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.EmUserJoinInfoData;

public interface OnEmUserJoinInfoListener extends OnKonaBaseListener {
    void onSuccess(EmUserJoinInfoData result);
}
