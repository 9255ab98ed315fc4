/*
 * Holds one card number string behind a hand-written getter with no setter.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class ExtCardData implements Serializable {
    private String cardNumber;

    public String getCardNumber() {
        return cardNumber;
    }
}
