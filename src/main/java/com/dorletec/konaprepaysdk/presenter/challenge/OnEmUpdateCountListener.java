/*
 * Callback shared by daily and general count updates, receiving EmDailyCountResponseData.
 */
package com.dorletec.konaprepaysdk.presenter.challenge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.EmDailyCountResponseData;

public interface OnEmUpdateCountListener extends OnKonaBaseListener {
    void onSuccess(EmDailyCountResponseData result);
}
