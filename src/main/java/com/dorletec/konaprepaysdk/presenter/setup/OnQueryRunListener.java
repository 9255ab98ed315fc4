/*
 * Callback receiving QueryRunData on success; it extends the Intl variant of the base listener.
 */
package com.dorletec.konaprepaysdk.presenter.setup;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.QueryRunData;

public interface OnQueryRunListener extends OnKonaBaseWithIntlListener {
    void onSuccess(QueryRunData data);
}
