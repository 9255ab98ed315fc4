/*
 * Holds aspId and userId directly, not through OvrsRemittanceBaseRequest, plus a raw List of
 * termsInfos whose element type is not fixed at compile time.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import java.util.List;

public class OvrsRemittanceTermsRequest {
    private String aspId;
    private String userId;
    private List termsInfos;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setTermsInfos(List termsInfos) {
        this.termsInfos = termsInfos;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
