/*
 * Read-only pair of a token text and a CardType, with hand-written getters and no setters.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.CardType;

import java.io.Serializable;

public class BenefitLogData implements Serializable {
    private String token;
    private CardType cardType;

    public String getToken() {
        return token;
    }

    public CardType getCardType() {
        return cardType;
    }
}
