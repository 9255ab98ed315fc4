/*
 * Callback whose success method receives an untyped Object response.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnUserPortalListener extends OnKonaBaseListener {
    void onSuccess(Object response);
}
