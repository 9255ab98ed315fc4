package com.dorletec.konamoney.data.jackson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/** The cash-receipt note of a card (null when the card has none). */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardCashNoteDataRoot extends BaseRoot implements Serializable {
    CardCashData data = new CardCashData();

    public CardCashData getData() {
        return data;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CardCashData implements Serializable {
        String note;

        public String getNote() {
            return note;
        }
    }
}
