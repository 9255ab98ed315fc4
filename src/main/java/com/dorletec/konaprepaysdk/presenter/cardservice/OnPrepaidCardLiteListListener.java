package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData;

import java.util.List;

/**
 * Receives the user's prepaid cards in their short form.
 */
public interface OnPrepaidCardLiteListListener extends OnKonaBaseListener {
    void onSuccess(List<PrepaidCardLiteData> prepaidCardLiteList);
}
