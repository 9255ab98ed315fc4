/*
 * Pairs a reference id with a structured CommerceRPGTxData object, unlike the string txData fields
 * in other requests.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.asp.data.CommerceRPGTxData;

public class CommerceRPGTransactionRequest {
    private String referenceId;
    private CommerceRPGTxData txData;

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setTxData(CommerceRPGTxData txData) {
        this.txData = txData;
    }
}
