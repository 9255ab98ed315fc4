/*
 * Callback that delivers a SimpleServiceInfoData result on success; any other outcomes are
 * declared by OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.SimpleServiceInfoData;

public interface OnSimpleServiceInfoListener extends OnKonaBaseListener {
    void onSuccess(SimpleServiceInfoData simpleServiceInfoData);
}
