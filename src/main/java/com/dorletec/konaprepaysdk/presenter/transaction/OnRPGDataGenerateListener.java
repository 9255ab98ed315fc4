/*
 * Receives a generated RPGTransactionData through onSuccess; failure reporting is inherited from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.RPGTransactionData;

public interface OnRPGDataGenerateListener extends OnKonaBaseListener {
    void onSuccess(RPGTransactionData rpgTransactionData);
}
