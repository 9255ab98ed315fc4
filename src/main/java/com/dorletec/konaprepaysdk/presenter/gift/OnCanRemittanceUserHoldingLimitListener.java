/*
 * Adds to OnKonaBaseWithIntlListener a success callback that reports, as a boolean, whether
 * transfer is available.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;

public interface OnCanRemittanceUserHoldingLimitListener extends OnKonaBaseWithIntlListener {
    void onSuccess(boolean transferAvailable);
}
