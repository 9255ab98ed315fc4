/*
 * Carries a bank account registration number, an auth code and a sensitiveFields string as a
 * serializable request object with getters only.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class VerifyKrwAuthCodeReqData implements Serializable {

    private String bankAccRegNo;
    private String authCode;
    private String sensitiveFields;

    public String getBankAccRegNo() {
        return bankAccRegNo;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getSensitiveFields() {
        return sensitiveFields;
    }
}
