/*
 * Holds a password and its confirmation entry as two independent strings; nothing here compares
 * them, so any match check has to happen outside this object.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PinoPwdReqData implements Serializable {

    private String password;
    private String passwordCfm;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPasswordCfm() {
        return passwordCfm;
    }

    public void setPasswordCfm(String passwordCfm) {
        this.passwordCfm = passwordCfm;
    }
}
