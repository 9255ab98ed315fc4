/*
 * Pairs a long user id with a kaId string, and both setters store their values unchanged.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetEmRestrictionUserInfoRequest {
    private long userId;
    private String kaId;

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
