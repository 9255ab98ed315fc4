/*
 * Response wrapper whose "data" object carries a list of promotions with a resource URL and a
 * total count, next to the BaseRoot header. The data class is a non-static inner class, so it
 * needs an enclosing DiscountPromotionsRoot and is built while the outer root is being read.
 */
package com.dorletec.konamoney.data.jackson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konamoney.data.jackson.item.Promotions;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DiscountPromotionsRoot extends BaseRoot {
    DiscountPromotionsData data;

    public DiscountPromotionsData getData() {
        return data;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public class DiscountPromotionsData {
        List<Promotions> promotions;
        String resourceUrl;
        int totalCnt;

        public List<Promotions> getPromotions() {
            return promotions;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public int getTotalCnt() {
            return totalCnt;
        }

        /**
         * Lists the fields for logging; promotions is printed through each element's own toString.
         */
        @Override
        public String toString() {
            return "DiscountPromotionsData{" +
                    "resourceUrl='" + resourceUrl + '\'' +
                    ", totalCnt=" + totalCnt +
                    ", promotions=" + promotions +
                    '}';
        }
    }
}
