/*
 * Callback built on OnKonaBaseWithIntlListener; its success method carries one AmlStatusData
 * value.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.AmlStatusData;

public interface OnAmlStatusListener extends OnKonaBaseWithIntlListener {
    void onSuccess(AmlStatusData amlStatusData);
}
