/*
 * Callback interface that extends OnKonaBaseWithIntlListener, reports a LopRiderResultData on
 * success, and declares its own three-string failure callback.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.LopRiderResultData;

public interface OnLopRiderResulListener extends OnKonaBaseWithIntlListener {
    void onSuccess(LopRiderResultData lopRiderResultData);

    /**
     * Implementers receive errorCode, errorMessage and ekynError here as three separate strings.
     */
    void onFailure(String errorCode, String errorMessage, String ekynError);
}
