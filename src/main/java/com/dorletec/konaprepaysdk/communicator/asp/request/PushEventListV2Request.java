/*
 * Request data for listing a user's push events. It combines a PushSearchParameters filter with
 * the OS type and push id.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.asp.data.PushSearchParameters;

public class PushEventListV2Request {
    private String userId;
    private PushSearchParameters searchParameters;
    private String osType;
    private String pushId;

    public PushEventListV2Request() { }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Stores the given object itself, not a copy, so later changes made through the caller's
     * reference also change this request.
     */
    public void setSearchParameters(PushSearchParameters parameters) {
        this.searchParameters = parameters;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }
}
