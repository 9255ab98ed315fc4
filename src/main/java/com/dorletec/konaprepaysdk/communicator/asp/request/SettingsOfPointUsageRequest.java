/*
 * Holds asp id, user id, a callName and a customList for one point usage settings request.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import java.util.List;

public class SettingsOfPointUsageRequest {
    private String aspId;
    private String userId;
    private String callName;
    /**
     * A raw List, so the compiler checks no element type; whatever objects the caller puts in are
     * kept.
     */
    private List customList;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCallName(String callName) {
        this.callName = callName;
    }

    public void setCustomList(List customList) {
        this.customList = customList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
