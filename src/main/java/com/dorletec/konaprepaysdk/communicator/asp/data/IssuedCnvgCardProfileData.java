/*
 * Holds a read-only pair of card profile and service id. Both stay null unless they are filled
 * from outside the class.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class IssuedCnvgCardProfileData implements Serializable {
    private String cardProfile;
    private String serviceId;

    public String getCardProfile() {
        return cardProfile;
    }

    public String getServiceId() {
        return serviceId;
    }
}
