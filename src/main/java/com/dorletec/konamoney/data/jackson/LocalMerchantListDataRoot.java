package com.dorletec.konamoney.data.jackson;

import com.dorletec.konamoney.data.jackson.item.Merchant;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of local merchants (nearby or hot places): under "data", the merchants, the base url
 * of their images and the total count.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LocalMerchantListDataRoot extends BaseRoot implements Serializable {
    @JsonProperty("data")
    LocalMerchantListData locationMerchantDataRoot;

    public LocalMerchantListData getLocationMerchantDataRoot() {
        return locationMerchantDataRoot;
    }

    /** The page of merchants. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class LocalMerchantDataRoot implements Serializable {
        List<Merchant> merchantList = new ArrayList<>();
        String resourceUrl;
        int totalCnt;

        public List<Merchant> getMerchantList() {
            return merchantList;
        }

        public String getResourceUrl() {
            return resourceUrl == null ? "" : resourceUrl;
        }

        public int getTotalCnt() {
            return totalCnt;
        }
    }

    /** The page as the list observers emit it. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class LocalMerchantListData extends LocalMerchantDataRoot {
    }
}
