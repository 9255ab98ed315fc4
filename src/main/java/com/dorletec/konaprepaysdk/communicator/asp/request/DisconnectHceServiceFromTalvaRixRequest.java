/*
 * Carries a user id, an mpaId and a card par; setters store each string as given, and unset ones
 * stay null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class DisconnectHceServiceFromTalvaRixRequest {

    private String userId;
    private String mpaId;
    private String par;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setPar(String par) {
        this.par = par;
    }
}
