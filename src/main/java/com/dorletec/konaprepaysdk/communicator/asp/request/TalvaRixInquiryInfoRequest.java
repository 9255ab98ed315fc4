/*
 * Pairs an mpaId with a TalvaRixVerificationData object for one inquiry request.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData;

public class TalvaRixInquiryInfoRequest {

    private String mpaId;
    /**
     * Stored by reference, as passed to the setter.
     */
    private TalvaRixVerificationData talvaRixVerificationData;

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setTalvaRixVerificationData(TalvaRixVerificationData talvaRixVerificationData) {
        this.talvaRixVerificationData = talvaRixVerificationData;
    }
}
