/*
 * No methods of its own; all callbacks are inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.finance;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnPfRoomSummaryListListener extends OnKonaBaseListener {
}
