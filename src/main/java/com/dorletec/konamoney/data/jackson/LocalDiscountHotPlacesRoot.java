/*
 * Response wrapper whose "data" object carries a list of hot places with a resource URL and a
 * total count, next to the BaseRoot header. The data class is a non-static inner class, so it
 * needs an enclosing root and is built while the outer root is being read.
 */
package com.dorletec.konamoney.data.jackson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konamoney.data.jackson.item.HotPlaces;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LocalDiscountHotPlacesRoot extends BaseRoot {
    LocalDiscountHotPlacesData data;

    public LocalDiscountHotPlacesData getData() {
        return data;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public class LocalDiscountHotPlacesData {
        List<HotPlaces> hotPlaces;
        String resourceUrl;
        int totalCnt;

        public List<HotPlaces> getHotPlaces() {
            return hotPlaces;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public int getTotalCnt() {
            return totalCnt;
        }

        /**
         * Lists the fields for logging; hotPlaces is printed through each element's own toString.
         */
        @Override
        public String toString() {
            return "LocalDiscountHotPlacesData{" +
                    "resourceUrl='" + resourceUrl + '\'' +
                    ", totalCnt=" + totalCnt +
                    ", hotPlaces=" + hotPlaces +
                    '}';
        }
    }
}
