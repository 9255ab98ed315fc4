package com.dorletec.konamoney.data.jackson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/** A brand found by a search: its player (brand) number and name. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchBrandData implements Serializable {
    long playerNo;
    String playerName;

    public long getPlayerNo() {
        return playerNo;
    }

    public String getPlayerName() {
        return playerName;
    }
}
