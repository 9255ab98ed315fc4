/*
 * Maps the local merchant detail response to BaseRoot fields plus a LocalDetailRoot from "data",
 * whose merchant is a LocalDetailItem.
 */
package com.dorletec.konamoney.data.jackson;

import com.dorletec.konamoney.data.jackson.item.LocalDetailItem;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The local merchant detail response: the header and, under "data", the merchant.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LocalDetailDataRoot extends BaseRoot implements Serializable {
    /**
     * Null when "data" is absent, and merchant is null when its key is absent, so both need
     * checks.
     */
    @JsonProperty("data")
    LocalDetailRoot localDetailRoot;

    public LocalDetailRoot getLocalDetailRoot() {
        return localDetailRoot;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class LocalDetailRoot implements Serializable {
        LocalDetailItem merchant;

        public LocalDetailItem getMerchant() {
            return merchant;
        }
    }
}
