/*
 * A callback that declares no methods beyond OnKonaBaseWithIntlListener.
 */
package com.dorletec.konaprepaysdk.presenter.puchase;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;

public interface OnPrepaidCardDataWithIntlListener extends OnKonaBaseWithIntlListener {
}
