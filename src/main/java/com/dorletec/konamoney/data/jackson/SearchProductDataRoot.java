package com.dorletec.konamoney.data.jackson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of the product search: the header and, under "data", the products, their total count
 * and the search key to request the next page with.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchProductDataRoot extends BaseRoot implements Serializable {
    SearchProductResult data;

    public SearchProductResult getData() {
        return data;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SearchProductResult implements Serializable {
        List<SearchProductData> products = new ArrayList<>();
        int totalCnt;
        String searchKey;

        public List<SearchProductData> getProducts() {
            return products;
        }

        public int getTotalCnt() {
            return totalCnt;
        }

        public String getSearchKey() {
            return searchKey;
        }

        public void setSearchKey(String searchKey) {
            this.searchKey = searchKey;
        }
    }
}
