/*
 * Holds a transaction summary as strings with getters and setters: amount, reference id, version
 * and mall name. Because the amount is text, no parsing, rounding or range check happens here. A
 * caller reading getAmount gets back exactly the string that was set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class RPGTransactionData implements Serializable {
    private String amount;
    private String referenceId;
    private String version;
    private String mallName;

    public String getAmount() {
        return amount;
    }

    public String getMallName() {
        return mallName;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getVersion() {
        return version;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMallName(String mallName) {
        this.mallName = mallName;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
