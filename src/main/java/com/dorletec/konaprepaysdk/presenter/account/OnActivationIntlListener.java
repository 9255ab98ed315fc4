/*
 * Callback for an activation request; on success it receives the activation status as a string.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;

public interface OnActivationIntlListener extends OnKonaBaseWithIntlListener {
    void onSuccess(String activationStatus);
}
