/*
 * Success delivers a wildcard list, so element types are checked only by the caller.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import java.util.List;

public interface OnWithPayReceivedRequestListener extends OnKonaBaseListener {
    void onSuccess(List<?> list);
}
