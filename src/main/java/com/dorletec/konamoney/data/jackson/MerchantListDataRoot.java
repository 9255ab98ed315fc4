/*
 * Maps a merchant page response: BaseRoot fields plus a MerchantData from the data key, holding
 * the merchants and totalCnt.
 */
package com.dorletec.konamoney.data.jackson;

import com.dorletec.konamoney.data.jackson.item.Merchant;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A page of the merchants of a brand or a product, with the total count. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MerchantListDataRoot extends BaseRoot implements Serializable {
    /**
     * No default, so this is null when "data" is absent.
     */
    MerchantData data;

    public MerchantData getData() {
        return data;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MerchantData implements Serializable {
        List<Merchant> merchants = new ArrayList<>();
        /**
         * Defaults to 0 when the key is absent, which reads the same as an empty result.
         */
        int totalCnt;

        public List<Merchant> getMerchants() {
            return merchants;
        }

        public int getTotalCnt() {
            return totalCnt;
        }
    }
}
