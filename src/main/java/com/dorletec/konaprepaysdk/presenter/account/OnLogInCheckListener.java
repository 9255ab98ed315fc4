/*
 * Callback whose success method reports the login check result as a boolean.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnLogInCheckListener extends OnKonaBaseListener {
    void onSuccess(boolean isLoginSuccess);
}
