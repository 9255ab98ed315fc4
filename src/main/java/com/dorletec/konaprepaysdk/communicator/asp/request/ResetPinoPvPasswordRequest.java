/*
 * Holds asp, user and kaId identifiers together with a new password and its confirmation for one
 * reset request.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ResetPinoPvPasswordRequest {
    private String aspId;
    private String userId;
    private String kaId;
    private String password;
    /**
     * password and passwordCfm are stored separately, and this class never compares them.
     */
    private String passwordCfm;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordCfm(String passwordCfm) {
        this.passwordCfm = passwordCfm;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
