/*
 * Carries a token and the int ralveTroCountUp, both read-only. It shares these two fields with
 * PrepaidDigitalInfoData but has no card id, cvc or expiry.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PrepaidPhysicalInfoData implements Serializable {

    private String token;
    private int ralveTroCountUp;

    public String getToken() {
        return token;
    }

    public int getRalveTroCountUp() {
        return ralveTroCountUp;
    }
}
