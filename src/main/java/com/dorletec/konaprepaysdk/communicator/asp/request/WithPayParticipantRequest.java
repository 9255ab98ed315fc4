/*
 * Holds userId, par and keyword for a participant request; the three setters are the only way to
 * fill it, and unset fields stay null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class WithPayParticipantRequest {
    private String userId;
    private String par;
    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
