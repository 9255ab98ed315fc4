/*
 * Deprecated callback whose success method delivers an activity flag as a string.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

@Deprecated
public interface OnUserActivityFlagListener extends OnKonaBaseListener {
    void onSuccess(String activityFlag);
}
