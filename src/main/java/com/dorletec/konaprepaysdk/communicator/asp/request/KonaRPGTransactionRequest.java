/*
 * Wraps a KonaRPGTxData object with a referenceId string; the tx data is held by reference, so
 * later edits to it show here.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.asp.data.KonaRPGTxData;

public class KonaRPGTransactionRequest {
    private KonaRPGTxData txData;
    private String referenceId;

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setTxData(KonaRPGTxData txData) {
        this.txData = txData;
    }
}
