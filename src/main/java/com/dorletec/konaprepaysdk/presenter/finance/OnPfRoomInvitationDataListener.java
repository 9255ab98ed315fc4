/*
 * Empty extension of OnKonaBaseListener, so it declares no callbacks itself.
 */
package com.dorletec.konaprepaysdk.presenter.finance;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnPfRoomInvitationDataListener extends OnKonaBaseListener {
}
