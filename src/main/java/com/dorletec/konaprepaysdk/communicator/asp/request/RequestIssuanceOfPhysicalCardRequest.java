/*
 * Holds a UserInfoForIssueCardData object and a service id, the same pair as
 * RequestIssuanceOfMobileCardRequest minus its mpaId field.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.asp.data.UserInfoForIssueCardData;

public class RequestIssuanceOfPhysicalCardRequest {
    private UserInfoForIssueCardData userInfo;
    private String serviceId;

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setUserInfo(UserInfoForIssueCardData userInfo) {
        this.userInfo = userInfo;
    }
}
