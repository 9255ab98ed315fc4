/*
 * Callback whose onSuccess receives a List of TxLog entries; other callbacks come from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.TxLog;
import java.util.List;

public interface OnTxLogInNrNumberListener extends OnKonaBaseListener {
    void onSuccess(List<TxLog> txLogList);
}
