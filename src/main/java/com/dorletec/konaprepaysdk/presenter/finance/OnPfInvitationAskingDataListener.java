/*
 * Adds no methods, so implementers provide only OnKonaBaseListener's own callbacks.
 */
package com.dorletec.konaprepaysdk.presenter.finance;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnPfInvitationAskingDataListener extends OnKonaBaseListener {
}
