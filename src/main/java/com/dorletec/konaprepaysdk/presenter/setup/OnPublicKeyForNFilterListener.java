/*
 * Callback that receives a public key as a string on success.
 */
package com.dorletec.konaprepaysdk.presenter.setup;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnPublicKeyForNFilterListener extends OnKonaBaseListener {
    void onSuccess(String publicKeyString);
}
