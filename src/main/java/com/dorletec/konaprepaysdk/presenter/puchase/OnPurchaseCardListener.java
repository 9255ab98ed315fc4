/*
 * A callback that declares no methods of its own beyond OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.puchase;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnPurchaseCardListener extends OnKonaBaseListener {
}
