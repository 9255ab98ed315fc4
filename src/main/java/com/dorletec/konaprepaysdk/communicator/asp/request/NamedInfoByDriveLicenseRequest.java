/*
 * Pairs a NamedUserData user with a driverLicense string; the two sibling NamedInfo classes swap
 * this string for residence or alienReg.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.asp.data.NamedUserData;

public class NamedInfoByDriveLicenseRequest {
    private NamedUserData user;
    private String driverLicense;

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public void setUser(NamedUserData user) {
        this.user = user;
    }
}
