/*
 * Callback on OnKonaBaseListener whose success method delivers a single OwnRecommendData value.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.OwnRecommendData;

public interface OnOwnRecommendCodeListener extends OnKonaBaseListener {
    void onSuccess(OwnRecommendData ownRecommendData);
}
