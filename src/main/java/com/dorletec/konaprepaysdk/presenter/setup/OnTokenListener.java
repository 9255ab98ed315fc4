/*
 * Callback that receives a token string on success.
 */
package com.dorletec.konaprepaysdk.presenter.setup;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnTokenListener extends OnKonaBaseListener {
    void onSuccess(String token);
}
