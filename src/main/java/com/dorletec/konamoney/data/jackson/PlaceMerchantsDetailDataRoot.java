/*
 * Maps the place merchant detail response straight to a PlaceMerchantItem from "data", with no
 * wrapper class between them; the item is null when "data" is absent.
 */
package com.dorletec.konamoney.data.jackson;

import com.dorletec.konamoney.data.jackson.item.PlaceMerchantItem;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/** One place merchant's detail under "data". */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlaceMerchantsDetailDataRoot extends BaseRoot implements Serializable {
    @JsonProperty("data")
    PlaceMerchantItem placeMerchantData;

    public PlaceMerchantItem getPlaceMerchantData() {
        return placeMerchantData;
    }
}
