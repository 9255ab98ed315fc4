/*
 * Callback whose success method receives the generated auth code as a string.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnGenerateGetForgotUserInfoAuthCodeListener extends OnKonaBaseListener {
    void onSuccess(String authCode);
}
