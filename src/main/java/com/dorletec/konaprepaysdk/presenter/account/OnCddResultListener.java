/*
 * Callback on OnKonaBaseListener that reports success with one CddResultData value.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CddResultData;

public interface OnCddResultListener extends OnKonaBaseListener {
    void onSuccess(CddResultData cddResultData);
}
