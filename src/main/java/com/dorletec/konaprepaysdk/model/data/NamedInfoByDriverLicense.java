/*
 * Pairs a NamedUserData user with a driverLicense string. Both are read through getters, and this
 * class declares no setters.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.communicator.asp.data.NamedUserData;

import java.io.Serializable;

public class NamedInfoByDriverLicense implements Serializable {

    private NamedUserData user;
    private String driverLicense;

    public NamedUserData getUser() {
        return user;
    }

    public String getDriverLicense() {
        return driverLicense;
    }
}
