/*
 * Holds two int login-attempt counters that default to 0 until their setters run. A value of 0
 * therefore cannot be told apart from one that was never set.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LoginResponseData implements Serializable {

    private int loginAttempts;
    private int loginAttemptLeft;

    public int getLoginAttempts() {
        return loginAttempts;
    }

    public void setLoginAttempts(int loginAttempts) {
        this.loginAttempts = loginAttempts;
    }

    public void setLoginAttemptLeft(int loginAttemptLeft) {
        this.loginAttemptLeft = loginAttemptLeft;
    }
}
