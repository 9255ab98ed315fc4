/*
 * Pairs a NamedUserData user with a residence string. Both are exposed through getters, and no
 * setters are declared here.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.communicator.asp.data.NamedUserData;

import java.io.Serializable;

public class NamedInfoByResidence implements Serializable {

    private NamedUserData user;
    private String residence;

    public NamedUserData getUser() {
        return user;
    }

    public String getResidence() {
        return residence;
    }
}
