/*
 * Serializable holder of a TalvaRix token and card number with hand-written getters; nothing in
 * the class assigns either field.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class CardBenefitData implements Serializable {
    private String talvaRixToken;
    private String cardNumber;

    public String getTalvaRixToken() {
        return talvaRixToken;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}
