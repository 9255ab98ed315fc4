/*
 * Pairs a par string with a card name, both read-only and null until something outside the class
 * fills them.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class ProspectiveCardInfoData implements Serializable {

    private String par;
    private String cardName;

    public String getPar() {
        return par;
    }

    public String getCardName() {
        return cardName;
    }
}
