/*
 * Holds one String, payrNo, which its only getter returns unchanged.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class ArsAuthenticationByKibnetResponse implements Serializable {

    private String payrNo;

    public String getPayrNo() {
        return payrNo;
    }
}
