/*
 * Carries the same mpaId and TalvaRixVerificationData as TalvaRixInquiryInfoRequest, plus a
 * userId.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData;

public class TalvaRixInquiryInfoV2Request {

    private String mpaId;
    /**
     * The only field this class has beyond TalvaRixInquiryInfoRequest; it stays null unless set.
     */
    private String userId;
    private TalvaRixVerificationData talvaRixVerificationData;

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTalvaRixVerificationData(TalvaRixVerificationData talvaRixVerificationData) {
        this.talvaRixVerificationData = talvaRixVerificationData;
    }
}
