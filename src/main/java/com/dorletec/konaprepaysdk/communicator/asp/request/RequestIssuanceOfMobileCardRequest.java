/*
 * Pairs an mpaId and a service id with a UserInfoForIssueCardData object for one issuance request.
 * All three fields are set independently and start null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.asp.data.UserInfoForIssueCardData;

public class RequestIssuanceOfMobileCardRequest {
    private String mpaId;
    /**
     * Stored by reference, so later changes the caller makes to the same object show up in this
     * request.
     */
    private UserInfoForIssueCardData userInfo;
    private String serviceId;

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setUserInfo(UserInfoForIssueCardData userInfo) {
        this.userInfo = userInfo;
    }
}
