/*
 * Pairs a NamedUserData user with an alienReg string. Both are readable through getters, and
 * nothing here sets them.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.communicator.asp.data.NamedUserData;

import java.io.Serializable;

public class NamedInfoForForeigner implements Serializable {

    private NamedUserData user;
    private String alienReg;

    public NamedUserData getUser() {
        return user;
    }

    public String getAlienReg() {
        return alienReg;
    }
}
