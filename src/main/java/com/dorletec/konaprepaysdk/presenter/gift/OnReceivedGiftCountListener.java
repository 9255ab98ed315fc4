/*
 * Success delivers a single int; other callbacks come from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnReceivedGiftCountListener extends OnKonaBaseListener {
    void onSuccess(int value);
}
