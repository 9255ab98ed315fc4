/*
 * Callback whose success method receives a user portal token as a string.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnAuthTokenListener extends OnKonaBaseListener {
    void onSuccess(String userPortalToken);
}
