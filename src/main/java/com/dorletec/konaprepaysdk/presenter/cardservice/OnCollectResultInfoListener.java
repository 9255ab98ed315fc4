/*
 * Callback interface whose onSuccess receives one CollectResultInfoData, extending
 * OnKonaBaseListener with that single method.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CollectResultInfoData;

public interface OnCollectResultInfoListener extends OnKonaBaseListener {
    void onSuccess(CollectResultInfoData collectResultInfoData);
}
