/*
 * Holds a String user id, an mpaId, a TalvaRixVerificationData object and a creditCardYn string
 * for a physical info request. The setters store each value directly.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData;

public class GetPhysicalTalvaRixInfoRequest {

    private String userId;
    private String mpaId;
    /**
     * This is stored by reference, so changing the verification object after setting it also
     * changes this request.
     */
    private TalvaRixVerificationData talvaRixVerificationData;
    /**
     * This is a free String, and nothing here limits its values.
     */
    private String creditCardYn;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setTalvaRixVerificationData(TalvaRixVerificationData talvaRixVerificationData) {
        this.talvaRixVerificationData = talvaRixVerificationData;
    }

    public void setCreditCardYn(String creditCardYn) {
        this.creditCardYn = creditCardYn;
    }
}
