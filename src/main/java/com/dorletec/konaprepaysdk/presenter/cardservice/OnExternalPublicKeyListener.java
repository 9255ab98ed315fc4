package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ExternalPublicKeyData;

/**
 * Receives the public key for external card data.
 */
public interface OnExternalPublicKeyListener extends OnKonaBaseListener {
    void onSuccess(ExternalPublicKeyData externalPublicKeyData);
}
