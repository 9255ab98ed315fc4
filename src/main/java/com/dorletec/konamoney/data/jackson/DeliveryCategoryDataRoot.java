/*
 * Maps the category list response to BaseRoot fields plus a DeliveryCategoryRoot from "data".
 * Callers read it as getDeliveryCategoryRoot().getCategories().
 */
package com.dorletec.konamoney.data.jackson;

import com.dorletec.konamoney.data.jackson.item.DeliveryCategory;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The delivery (or pickup) category list response: the header and, under "data", the categories. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeliveryCategoryDataRoot extends BaseRoot implements Serializable {
    /**
     * No default, so this is null when "data" is absent; callers must check it before reading the
     * categories.
     */
    @JsonProperty("data")
    DeliveryCategoryRoot deliveryCategoryRoot;

    public DeliveryCategoryRoot getDeliveryCategoryRoot() {
        return deliveryCategoryRoot;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DeliveryCategoryRoot implements Serializable {
        /**
         * Stays an empty list when the categories key is absent, but an explicit JSON null still
         * sets it to null.
         */
        List<DeliveryCategory> categories = new ArrayList<>();

        public List<DeliveryCategory> getCategories() {
            return categories;
        }
    }
}
