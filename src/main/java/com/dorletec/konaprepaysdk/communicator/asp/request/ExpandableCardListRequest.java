/*
 * Pairs a user id with a version string, both passed through unchanged.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ExpandableCardListRequest {
    private String userId;
    private String version;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
