package com.dorletec.konaprepaysdk.presenter.kgmobilians.callbacks;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

/**
 * Result of a certification server call: the raw response body on success.
 */
public interface CertificationCallbackListener extends OnKonaBaseListener {
    void onSuccess(Object data);
}
