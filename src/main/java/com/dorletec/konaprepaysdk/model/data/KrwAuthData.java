/*
 * Holds an issued auth code with its validity window, a sensitive fields string and a transaction
 * id. Only authCode and sensitiveFields have setters here, so the dates and transaction id can
 * only be read through this class's own API.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class KrwAuthData implements Serializable {

    private String authCode;

    private String validStartDate;
    private String validEndDate;
    private String sensitiveFields;
    private String transactionId;

    public String getAuthCode() {
        return authCode;
    }

    public String getSensitiveFields() {
        return sensitiveFields;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getValidEndDate() {
        return validEndDate;
    }

    public String getValidStartDate() {
        return validStartDate;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setSensitiveFields(String sensitiveFields) {
        this.sensitiveFields = sensitiveFields;
    }
}
