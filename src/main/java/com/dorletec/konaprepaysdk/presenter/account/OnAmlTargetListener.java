/*
 * Callback on OnKonaBaseListener whose success method passes a single AmlTargetData result.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AmlTargetData;

public interface OnAmlTargetListener extends OnKonaBaseListener {
    void onSuccess(AmlTargetData amlTargetData);
}
