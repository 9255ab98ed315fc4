/*
 * Callback extending the Intl base listener; success delivers a uport token string.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;

public interface OnGenerateTokenByEasyListener extends OnKonaBaseWithIntlListener {
    void onSuccess(String uportToken);
}
