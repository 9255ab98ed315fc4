/*
 * Callback interface passing a single CorpNamedInfoData to onSuccess, on top of
 * OnKonaBaseListener's members.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CorpNamedInfoData;

public interface OnCorpNamedInfoListener extends OnKonaBaseListener {
    void onSuccess(CorpNamedInfoData corpNamedInfoData);
}
