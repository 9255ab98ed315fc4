/*
 * Callback receiving an EmJoinResultData on success; unlike the other listeners here, it extends
 * OnKonaBaseWithIntlListener.
 */
package com.dorletec.konaprepaysdk.presenter.challenge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.EmJoinResultData;

public interface OnEmJoinResultListener extends OnKonaBaseWithIntlListener {
    void onSuccess(EmJoinResultData ecoMobilityJoinResultData);
}
