/*
 * Callback on OnKonaBaseListener whose success method passes one AmlEddInfoData value.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AmlEddInfoData;

public interface OnEddInfoListener extends OnKonaBaseListener {
    void onSuccess(AmlEddInfoData amlEddInfoData);
}
