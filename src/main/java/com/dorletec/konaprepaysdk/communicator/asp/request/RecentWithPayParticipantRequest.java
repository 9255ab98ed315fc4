/*
 * Holds userId, par and fromDays, where fromDays is kept as text rather than a number, so no
 * numeric check happens on assignment.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class RecentWithPayParticipantRequest {
    private String userId;
    private String par;
    private String fromDays;

    public void setFromDays(String fromDays) {
        this.fromDays = fromDays;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
