/*
 * Write-only holder of card and transaction values for a request: eight String fields, each with a
 * setter and no getter. Unset fields stay null. Amounts and dates are kept as plain strings, so no
 * format is checked here.
 */
package com.dorletec.konaprepaysdk.communicator.psm.data;

import java.io.Serializable;

public class TxData implements Serializable {
    private String expAmt;
    private String psn;
    private String track2Data;
    /**
     * Any amount format is accepted as-is, since nothing here parses or validates the string.
     */
    private String amountTransaction;
    private String additionalData;
    private String expDate;
    private String iccData;
    private String pan;

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public void setAmountTransaction(String amountTransaction) {
        this.amountTransaction = amountTransaction;
    }

    public void setExpAmt(String expAmt) {
        this.expAmt = expAmt;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setIccData(String iccData) {
        this.iccData = iccData;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setPsn(String psn) {
        this.psn = psn;
    }

    public void setTrack2Data(String track2Data) {
        this.track2Data = track2Data;
    }
}
