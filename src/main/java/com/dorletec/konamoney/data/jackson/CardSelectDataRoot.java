/*
 * Parses the card-product choice response into BaseRoot fields plus a CardSelectRoot read from
 * "data". Callers read the products list through that CardSelectRoot.
 */
package com.dorletec.konamoney.data.jackson;

import com.dorletec.konamoney.data.jackson.item.CardSelect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/** The card products a user can choose when applying (under "data"). */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardSelectDataRoot extends BaseRoot implements Serializable {
    /**
     * Starts as an empty CardSelectRoot, so it stays non-null when "data" is absent.
     */
    @JsonProperty("data")
    CardSelectRoot cardSelectRoot = new CardSelectRoot();

    public CardSelectRoot getCardSelectRoot() {
        return cardSelectRoot;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CardSelectRoot implements Serializable {
        /**
         * No default, so this is null when the response has no products key.
         */
        List<CardSelect> products;

        public List<CardSelect> getProducts() {
            return products;
        }
    }
}
