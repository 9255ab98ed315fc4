/*
 * Pairs a NamedUserData user with an alienReg string; the user object is held by reference and
 * stays null until set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.asp.data.NamedUserData;

public class NamedInfoForForeignerRequest {
    private NamedUserData user;
    private String alienReg;

    public void setAlienReg(String alienReg) {
        this.alienReg = alienReg;
    }

    public void setUser(NamedUserData user) {
        this.user = user;
    }
}
