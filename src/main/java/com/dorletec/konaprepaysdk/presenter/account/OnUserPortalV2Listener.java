/*
 * Intl-base variant of the user portal callback; success also carries an untyped Object.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;

public interface OnUserPortalV2Listener extends OnKonaBaseWithIntlListener {
    void onSuccess(Object response);
}
