/*
 * Wraps a single txData string, set through its only setter.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class TxDataRequest {
    private String txData;

    public void setTxData(String txData) {
        this.txData = txData;
    }
}
