/*
 * Carries one user with an aspId, a list of cnvg asp ids and a detail flag.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import java.util.List;

public class UserInfoV3Request {
    private String aspId;
    private String userId;
    private List<String> cnvgAspIds;
    /**
     * Defaults to false when setDetail is never called.
     */
    private boolean detail;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCnvgAspIds(List<String> cnvgAspIds) {
        this.cnvgAspIds = cnvgAspIds;
    }

    public void setDetail(boolean detail) {
        this.detail = detail;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
