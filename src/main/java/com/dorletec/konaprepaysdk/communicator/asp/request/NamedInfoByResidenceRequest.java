/*
 * Holds the same NamedUserData user as the other NamedInfo requests, with a residence string in
 * place of their driverLicense or alienReg field.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.asp.data.NamedUserData;

public class NamedInfoByResidenceRequest {
    private NamedUserData user;
    private String residence;

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public void setUser(NamedUserData user) {
        this.user = user;
    }
}
