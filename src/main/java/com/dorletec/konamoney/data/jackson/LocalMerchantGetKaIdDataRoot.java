/*
 * Response wrapper that reads the "data" object into localMerchantDataRoot, whose only value is
 * the kaId string.
 */
package com.dorletec.konamoney.data.jackson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LocalMerchantGetKaIdDataRoot extends BaseRoot {
    @JsonProperty("data")
    LocalMerchantDataRoot localMerchantDataRoot;

    public LocalMerchantDataRoot getLocalMerchantDataRoot() {
        return localMerchantDataRoot;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public class LocalMerchantDataRoot {
        String kaId;

        public String getKaId() {
            return kaId;
        }
    }
}
