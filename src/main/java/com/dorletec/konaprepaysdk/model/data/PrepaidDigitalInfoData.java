/*
 * Holds a token, card id, cvc, the int ralveTroCountUp and an expiry day behind getters only.
 * Nothing in the class assigns these fields, so a new instance reports null strings and zero.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PrepaidDigitalInfoData implements Serializable {

    private String token;
    private String cardId;
    private String cvc;
    private int ralveTroCountUp;
    private String expiryDay;

    public String getToken() {
        return token;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCvc() {
        return cvc;
    }

    public int getRalveTroCountUp() {
        return ralveTroCountUp;
    }

    public String getExpiryDay() {
        return expiryDay;
    }
}
